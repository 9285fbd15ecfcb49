/*
 * Receives the merge screen's result in the image editor: the gallery's listener of that result,
 * under the name the editor gives it.
 */
package app.editor.merge;

import android.net.Uri;

import com.tools.screenshot.media.image.merge.result.MergeImagesResultListener;

import java.util.function.Consumer;

public final class MergedImageListener extends MergeImagesResultListener {

    public MergedImageListener(Consumer<Uri> consumer) {
        super(consumer);
    }
}
