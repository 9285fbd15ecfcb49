/*
 * Starts an activity for a result from a fragment under a fixed request code, so that the result
 * comes back to that fragment.
 */
package app.intent;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FragmentLauncher {

    public final Fragment fragment;
    public final int requestCode;

    public FragmentLauncher(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @SuppressWarnings("deprecation")
    public void launch(Intent intent) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
