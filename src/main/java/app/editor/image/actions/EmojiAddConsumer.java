/*
 * Adds a chosen emoji to the editor and logs it. The dialog's selection listener must be an
 * EmojiSelectionListener; its fragment's canvas receives the emoji string through b. The toolbar
 * title then changes to the stickers label.
 */
package app.editor.image.actions;

import timber.log.Timber;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;

import app.common.tracking.event.AnalyticsEvent;
import app.util.AppUtils;

import java.util.function.Consumer;

public final class EmojiAddConsumer implements Consumer {

    public final EmojiDialog emojiDialog;

    public EmojiAddConsumer(EmojiDialog emojiDialog) {
        this.emojiDialog = emojiDialog;
    }

    @Override
    public void accept(Object selected) {
        EmojiItem emojiItem = (EmojiItem) selected;
        String emoji = emojiItem.emoji;
        EmojiSelectionListener listener = (EmojiSelectionListener) emojiDialog.selectionListener;
        EditImageFragment fragment = listener.fragment;
        // A failure while adding is logged together with the emoji and not rethrown, so the
        // analytics event below is still sent.
        try {
            fragment.canvas.addEmoji(emoji);
            fragment.getBinding().toolbar.setTitle(R.string.stickers);
        } catch (Throwable error) {
            Timber.e(error, "Failed to add emoji=%s", new Object[]{emoji});
        }
        // The emoji string itself becomes the event action, under the category "emoji".
        AnalyticsEvent event = new AnalyticsEvent();
        event.category = "emoji";
        event.action = emoji;
        AppUtils.logCustomEvent(event);
    }
}
