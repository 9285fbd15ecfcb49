/*
 * Serves as an EmojiDialog listener that carries the editor fragment; EmojiAddConsumer casts the
 * dialog's listener to this type to reach fragment.canvas.
 */
package app.editor.image.actions;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;

public final class EmojiSelectionListener implements EmojiDialog.Listener {

 public final EditImageFragment fragment;

 public EmojiSelectionListener(EditImageFragment fragment) {
  this.fragment = fragment;
 }
}
