/*
 * Holds a fixed string and uses it as is, so a null text resolves to null and leaves the view
 * empty.
 */
package app.view.text;

import android.content.Context;
import android.widget.TextView;

public class StringTextSource implements TextSource {

    public final String text;

    public StringTextSource(final String text) {
        this.text = text;
    }

    @Override
    public String resolve(final Context context) {
        return this.text;
    }

    @Override
    public void applyTo(final TextView textView) {
        textView.setText(this.text);
    }

}
