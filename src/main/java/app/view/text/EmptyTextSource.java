/*
 * Text source with no text: resolve yields null, so callers must check for it, and applyTo clears
 * the view.
 */
package app.view.text;

import android.content.Context;
import android.widget.TextView;

public class EmptyTextSource implements TextSource {

    @Override
    public void applyTo(final TextView textView) {
        textView.setText(null);
    }

    @Override
    public String resolve(final Context context) {
        return null;
    }

}
