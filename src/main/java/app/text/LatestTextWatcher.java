/*
 * Keeps the latest text of the field it watches.
 */
package app.text;

import android.text.Editable;
import android.text.TextWatcher;

public class LatestTextWatcher implements TextWatcher {

    /**
     * Starts empty, so reading it before any edit gives an empty string, not null.
     */
    public String text = "";

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Copied to a String after each change, because the Editable itself keeps changing.
        text = s.toString();
    }
}
