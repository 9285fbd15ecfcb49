/*
 * Listener that also receives the whole list of loaded items.
 */
package app.captured;

import java.util.List;

public interface ItemsListener<T> extends CapturedMediaRepository.Listener {

    void onItemsLoaded(List<T> items);
}
