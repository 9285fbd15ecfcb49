/*
 * Function that ignores its input and builds an Intent opening EditVideoActivity with the stored
 * uri as its data. The context and uri are fixed at construction.
 */
package app.editor.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.util.function.Function;

public final class EditVideoIntentFunction implements Function {
    public final Context context;
    public final Uri uri;

    public EditVideoIntentFunction(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Object apply(Object o) {
        return new Intent(context, EditVideoActivity.class).setData(uri);
    }
}
