/*
 * Text that can be resolved to a String or set on a TextView; EMPTY is one shared instance.
 */
package app.view.text;

import android.content.Context;
import android.widget.TextView;

public interface TextSource {

    TextSource EMPTY = new EmptyTextSource();

    String resolve(Context context);

    void applyTo(TextView textView);

}
