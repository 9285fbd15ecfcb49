/*
 * One tool of the photo editor, as its row shows it: icon and label, and the presenter that opens
 * the tool on the editor when the row is tapped.
 */
package app.editor.image.actions;

import com.tools.screenshot.media.editor.image.EditImageFragment;

public class EditImageOptionViewModel {

    public final int icon;
    public final int label;
    public final Presenter presenter;

    public EditImageOptionViewModel(int icon, int label, Presenter presenter) {
        this.icon = icon;
        this.label = label;
        this.presenter = presenter;
    }

    public interface Presenter {
        void attach(EditImageFragment fragment);
    }
}
