/*
 * Shows the merge list once it is made.
 */
package app.tools.screenshot.media.editor.image.merge;

import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import java.util.List;

import app.lifecycle2.Observer;
import app.recycler.listener.Item;

public class MergeResultListener implements app.tasks.Continuation {
    public final MergeImagesViewModel model;

    public MergeResultListener(MergeImagesViewModel model) {
        this.model = model;
    }

    @Override
    public Object then(app.tasks.Task task) {
        // The cast is unchecked: only the List type is checked here, so a result holding other
        // element types fails later, when an item is used.
        List<Item> items = (List<Item>) task.getResult();
        // A null result posts nothing, so the screen's list stays as it was.
        if (items != null) {
            // The items are posted rather than passed in a direct call, so the screen receives
            // them when the observer live data delivers them.
            model.observerLiveData.postValue((Observer) screen -> ((MergeImagesCallbacks) screen).onItemsInserted(items));
        }
        return null;
    }
}
