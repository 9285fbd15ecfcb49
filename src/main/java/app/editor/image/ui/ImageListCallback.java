/*
 * Value callback that casts the receiver to ImageEditorListener and delivers its captured item
 * list through onItemsLoaded. A receiver of another type fails with ClassCastException.
 */
package app.editor.image.ui;

import app.lifecycle2.ValueCallback;
import app.recycler.listener.Item;

import java.util.List;

public class ImageListCallback implements ValueCallback {
    public final List<Item> items;

    public ImageListCallback(List<Item> list) {
        this.items = list;
    }

    @Override // app.lifecycle2.ValueCallback
    public void onValue(Object obj) {
        ((ImageEditorListener) obj).onItemsLoaded(this.items);
    }
}
