/*
 * Wraps a DeleteMediaViewContract delegate and forwards most calls to it unchanged, while handing
 * deletion and the per-URI check to f_2.c. The constructor registers the view model as a
 * SelectionListener on the delegate, and o1 unregisters it. In between, each index change reported
 * by the delegate is posted to valueLiveData as a ShowIndexAction.
 */
package com.tools.screenshot.media.delete;

import app.delete.*;
import android.net.Uri;

import app.util.callback.Callback;
import app.resource.ComponentHost;
import app.lifecycle2.ObserverViewModel;

import app.tasks.Task;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

public class DeleteMediaViewModel extends ObserverViewModel implements SelectionListener, DeleteMediaViewContract {

    public final DeleteMediaViewContract delegate;

    public DeleteMediaViewModel(DeleteMediaViewContract delegate) {
        this.delegate = delegate;
        addObserver(this);
    }

    @Override
    public void removeAllObservers() {
        delegate.removeAllObservers();
    }

    @Override
    public boolean canDelete() {
        return delegate.canDelete();
    }

    /**
     * This method always returns false. The check itself runs in CanDeleteCallable, and its
     * outcome goes to ShowDeleteResultAction.
     */
    @Override
    public boolean matches(Uri mediaUri) {
        Task.callBackground(new CanDeleteCallable(this, mediaUri)).continueWith(new ShowDeleteResultAction(this, mediaUri), Task.executorService, null);
        return false;
    }

    @Override
    public void deleteMediaUri(Uri uri, Consumer<Uri> onMediaDeleted) {
        delegate.deleteMediaUri(uri, onMediaDeleted);
    }

    /**
     * A deletion is queued only when the delegate reports that no deletion is in progress. The
     * list result goes to ShowEmptyOrListAction, and this method always returns null.
     */
    @Override
    public Collection<Uri> deleteUris(List<Uri> uris) {
        if (!delegate.canDelete()) {
            Task.callBackground(new DeleteAllCallable(this, uris)).continueWith(new ShowEmptyOrListAction(this), Task.executorService, null);
        }
        return null;
    }

    @Override
    public void confirmDelete() {
        delegate.confirmDelete();
    }

    @Override
    public void deleteUriList(List<Uri> uris, Consumer<List<Uri>> onMediaDeleted) {
        delegate.deleteUriList(uris, onMediaDeleted);
    }

    @Override
    public void addObserver(SelectionListener selectionListener) {
        delegate.addObserver(selectionListener);
    }

    @Override
    public void removeObserver(SelectionListener selectionListener) {
        delegate.removeObserver(selectionListener);
    }

    @Override
    public void onCleared() {
        removeObserver(this);
    }

    @Override
    public void attachTo(ComponentHost componentHost) {
        delegate.attachTo(componentHost);
    }

    @Override
    public void forEachObserver(Callback<SelectionListener> action) {
        delegate.forEachObserver(action);
    }

    @Override
    public void onIndexChanged(int index) {
        valueLiveData.postValue(new ShowIndexAction(index));
    }
}
