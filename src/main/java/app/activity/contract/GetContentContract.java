/*
 * Lets the user pick openable content of one fixed MIME type and reports the chosen URI wrapped in
 * an Optional.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import java.util.Optional;

public class GetContentContract extends androidx.activity.result.contract.ActivityResultContract {
    public final androidx.activity.result.contract.ActivityResultContracts.GetContent helper = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
    public final String mimeType;

    public GetContentContract(String str) {
        this.mimeType = str;
    }

    /**
     * The Optional is empty for any code other than RESULT_OK, such as 0 on cancel, for a null
     * intent, or when getData is null.
     */
    @Override
    public Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK
        return Optional.ofNullable(intent != null && i == -1 ? intent.getData() : null);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // The OPENABLE category limits results to content that can be opened as a stream.
        return new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(this.mimeType);
    }
}
