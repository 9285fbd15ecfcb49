/*
 * The text that the text dialog edits, with its colour; adding it puts it over the image.
 */
package app.editor.image.actions;

import android.graphics.Color;

import ja.burhanrashid52.photoeditor.PhotoEditor;

public class TextAttributesEditor {

    public String text = "";
    public int color = Color.BLACK;

    public void addTo(PhotoEditor canvas) {
        canvas.addText(text, color);
    }
}
