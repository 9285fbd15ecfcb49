/*
 * Completion callback that turns the outcome of a d.f_2 task into an Observer event and posts it
 * to the drawer view model's observerLiveData through q.
 */
package app.draw.attributes.ui;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.lifecycle2.Observer;
import app.lifecycle2.ObserverViewModel;

import java.util.Optional;

import java.util.Objects;

public final class UriResultCallback implements app.tasks.Continuation {
    public final OnImageDrawerViewModel viewModel;

    @Override
    public final Object then(app.tasks.Task task) {
        ObserverViewModel viewModel = this.viewModel;
        // The view model is checked before the task is read, so a callback built with null fails
        // at once.
        Objects.requireNonNull(viewModel);
        // A result uri is forwarded to the observer, no result dismisses the drawer
        Observer event = Optional.ofNullable(task.getResult())
                .map(uri -> (Observer) new ImageUriConsumer((Uri) uri))
                .orElseGet(DialogDismissCallback::new);
        viewModel.observerLiveData.postValue(event);
        // Always returns null, so the outcome travels only through the posted event.
        return null;
    }

    public UriResultCallback(OnImageDrawerViewModel onImageDrawerViewModel) {
        this.viewModel = onImageDrawerViewModel;
    }
}
