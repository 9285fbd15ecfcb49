/*
 * Picks one item of a MIME type from another app; the answer is empty when nothing was picked.
 */
package com.shared.android.common.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Optional;

public class PickContentContract extends ActivityResultContract<Void, Optional<Uri>> {

    public final String mimeType;

    public PickContentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public Optional<Uri> parseResult(int resultCode, Intent intent) {
        return Optional.ofNullable(resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
    }
}
