/*
 * Click handler for an emoji cell. If the dialog has a selection listener, the tapped view's item
 * is looked up in the emoji adapter and added through EmojiAddConsumer. The dialog's h2(true,
 * false) runs either way.
 */
package app.editor.image.actions;

import android.view.View;

import com.tools.screenshot.media.editor.image.EmojiDialog;

import app.ui.binding.EmojiPanelBinding;

public final class EmojiButtonClickListener implements View.OnClickListener {

    public final EmojiDialog emojiDialog;
    public final EmojiPanelBinding holder;

    public EmojiButtonClickListener(EmojiDialog emojiDialog, EmojiPanelBinding holder) {
        this.emojiDialog = emojiDialog;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The null check matters because EmojiAddConsumer casts and dereferences this listener.
        if (emojiDialog.selectionListener != null) {
            emojiDialog.emojiAdapter.findItemByView(v, holder.recyclerView).ifPresent(new EmojiAddConsumer(emojiDialog));
        }
        emojiDialog.dismissAllowingStateLoss();
    }
}
