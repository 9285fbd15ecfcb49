/*
 * Completion callback that casts task.f() to DrawAttributes, wraps it in a DrawAttributesConsumer
 * and posts it to the view model's valueLiveData through q. This is a separate channel from the
 * observerLiveData that UriResultCallback posts to.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.lifecycle2.ObserverViewModel;
import app.draw.attributes.DrawAttributes;

import java.util.Objects;

public final class DrawerItemSelectCallback implements app.tasks.Continuation {
    public final OnImageDrawerViewModel viewModel;

    @Override
    public final Object then(app.tasks.Task task) {
        ObserverViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // A value of another type fails here with ClassCastException. A null value passes the cast
        // and reaches the consumer as null.
        DrawAttributesConsumer consumer = new DrawAttributesConsumer((DrawAttributes) task.getResult());
        viewModel.valueLiveData.postValue(consumer);
        return null;
    }

    public DrawerItemSelectCallback(OnImageDrawerViewModel onImageDrawerViewModel) {
        this.viewModel = onImageDrawerViewModel;
    }
}
