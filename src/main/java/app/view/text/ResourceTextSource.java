/*
 * Text given by a string resource id; resolve reads it from the given context and applyTo lets the
 * TextView look it up, and either fails on an unknown id.
 */
package app.view.text;

import android.content.Context;
import android.widget.TextView;

public class ResourceTextSource implements TextSource {

    public final int resId;

    public ResourceTextSource(final int resId) {
        this.resId = resId;
    }

    @Override
    public String resolve(final Context context) {
        return context.getString(this.resId);
    }

    @Override
    public void applyTo(final TextView textView) {
        textView.setText(this.resId);
    }

}
