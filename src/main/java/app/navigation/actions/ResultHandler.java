/*
 * Where a screen hands the result of its work back to the screen that opened it.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ResultHandler {

    public void setResult(Fragment fragment, String key, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(key, result);
    }
}
