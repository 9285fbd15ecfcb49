/*
 * Observer action that casts its target to ImageEditorListener and calls its onError; any other
 * target fails with ClassCastException.
 */
package app.editor.image.ui;

import app.lifecycle2.Observer;

public class ImageEditorCloseAction implements Observer{

    @Override
    public void onChanged(Object target) {
        ImageEditorListener onCloseListener = (ImageEditorListener) target;
        onCloseListener.onError();
    }
}
