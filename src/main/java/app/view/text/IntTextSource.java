/*
 * Shows an integer as its decimal string, for example -42 becomes "-42"; no context is needed, and
 * applyTo reuses resolve.
 */
package app.view.text;

import android.content.Context;
import android.widget.TextView;

public class IntTextSource implements TextSource {

    public final int value;

    public IntTextSource(final int value) {
        this.value = value;
    }

    @Override
    public String resolve(final Context context) {
        return String.valueOf(this.value);
    }

    @Override
    public void applyTo(final TextView textView) {
        textView.setText(resolve(textView.getContext()));
    }

}
