/*
 * Holds a styled builder by reference: applyTo sets the builder itself so its spans show, while
 * resolve returns only the plain toString text.
 */
package app.view.text;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

public class SpannableTextSource implements TextSource {

    public final SpannableStringBuilder text;

    public SpannableTextSource(final SpannableStringBuilder text) {
        this.text = text;
    }

    @Override
    public String resolve(final Context context) {
        return this.text.toString();
    }

    @Override
    public void applyTo(final TextView textView) {
        textView.setText(this.text);
    }

}
