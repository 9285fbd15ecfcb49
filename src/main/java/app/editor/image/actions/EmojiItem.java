/*
 * List item holding the emoji string that EmojiAddConsumer places on the canvas and logs.
 */
package app.editor.image.actions;

public class EmojiItem {

    public final String emoji;

    public EmojiItem(String emoji) {
        this.emoji = emoji;
    }
}
