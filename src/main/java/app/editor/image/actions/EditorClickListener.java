/*
 * View click handler that delegates entirely to owner.exit(), so all exit behaviour lives in
 * EditImageActions.
 */
package app.editor.image.actions;

import android.view.View;

public final class EditorClickListener implements View.OnClickListener {

    public final EditImageActions owner;

    public EditorClickListener(EditImageActions owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.exit();
    }
}
