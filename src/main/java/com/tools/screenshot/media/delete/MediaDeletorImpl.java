/*
 * Deletes media through MediaStore while tracking progress and allowing only one deletion at a
 * time. deleteUris claims the deleting flag, walks the list with filterExistingMedia, and clears
 * the flag when done. confirmDelete clears the flag early, which stops the walk before the next
 * item. Progress goes to the registered SelectionListener observers after every item. The
 * single-item and list paths first request WRITE_EXTERNAL_STORAGE through the permission
 * requester.
 */
package com.tools.screenshot.media.delete;

import app.delete.*;
import timber.log.Timber;
import android.Manifest;
import android.net.Uri;

import app.util.callback.Callback;
import app.resource.ComponentHost;
import app.util.observable.ListObservable;
import app.media.DeleteMediaRequest;
import app.media.MediaStore;
import com.tools.screenshot.core.permission.PermissionRequester;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.Function;

public class MediaDeletorImpl implements DeleteMediaViewContract {

    public final MediaStore resolver;
    public final MediaFilter mediaChecker;
    public final ListObservable<SelectionListener> callbacks;
    public final PermissionRequester permissionRequester;
    /**
     * True only while deleteUris is running, and canDelete returns this value.
     */
    public final AtomicBoolean deleting = new AtomicBoolean(false);

    public ComponentHost componentHost;

    public MediaDeletorImpl(MediaStore resolver, MediaFilter mediaChecker, ListObservable<SelectionListener> callbacks, PermissionRequester permissionRequester) {
        this.resolver = resolver;
        this.mediaChecker = mediaChecker;
        this.callbacks = callbacks;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public void removeAllObservers() {
        callbacks.removeAllObservers();
    }

    @Override
    public boolean canDelete() {
        return deleting.get();
    }

    @Override
    public boolean matches(Uri mediaUri) {
        return mediaChecker.matches(mediaUri);
    }

    /**
     * Wraps the single URI in a list and adapts the callback with FirstItemConsumer, so this path
     * can share ConfirmDeleteCallback with the list path.
     */
    @Override
    public void deleteMediaUri(Uri mediaUri, Consumer<Uri> onMediaDeleted) {
        List<Uri> mediaUris = Collections.singletonList(mediaUri);
        FirstItemConsumer deleteFirstCallback = new FirstItemConsumer(onMediaDeleted);
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new ConfirmDeleteCallback(this, deleteFirstCallback, mediaUris));
    }

    // Deletes items one by one while deletion is active, keeping those for which something was deleted
    // and reporting the progress after each item.
    public final <DM> List<DM> filterExistingMedia(List<DM> mediaList, Function<DM, Uri> mapper) {
        List<DM> existingMedia = new ArrayList<>();
        int index = 0;
        // canDelete is checked before each item, so clearing deleting stops the loop between
        // items. Take three URIs where the second throws: the error is logged, the loop still
        // reaches all three items, and observers receive 1, 2 and 3. The result holds only the
        // items whose deleteAll returned a non-empty result.
        while (index < mediaList.size() && canDelete()) {
            try {
                DM media = mediaList.get(index);
                if (!resolver.deleteAll(new DeleteMediaRequest(mapper.apply(media))).isEmpty()) {
                    existingMedia.add(media);
                }
            } catch (Throwable t) {
                Timber.e(t);
            } finally {
                index++;
                callbacks.forEachObserver(new SelectIndexConsumer(index));
            }
        }
        return existingMedia;
    }

    @Override
    public void addObserver(SelectionListener selectionListener) {
        callbacks.addObserver(selectionListener);
    }

    @Override
    public void removeObserver(SelectionListener selectionListener) {
        callbacks.removeObserver(selectionListener);
    }

    @Override
    public Collection<Uri> deleteUris(List<Uri> uris) {
        Function<Uri, Uri> identity = UriMapper.INSTANCE::apply;
        // getAndSet claims the flag atomically, so a second concurrent call throws instead of
        // running a parallel walk. The finally resets the flag even when the walk throws.
        if (deleting.getAndSet(true)) {
            throw new IllegalArgumentException("Media is already getting deleted!");
        }
        try {
            return filterExistingMedia(uris, identity);
        } finally {
            deleting.set(false);
        }
    }

    @Override
    public void confirmDelete() {
        deleting.set(false);
    }

    @Override
    public void onDestroy() {
        componentHost = null;
    }

    @Override
    public void deleteUriList(List<Uri> uris, Consumer<List<Uri>> onMediaDeleted) {
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new ConfirmDeleteCallback(this, onMediaDeleted, uris));
    }

    @Override
    public void attachTo(ComponentHost componentHost) {
        this.componentHost = componentHost;
        componentHost.getLifecycle().addObserver(this);
        permissionRequester.attachTo(this.componentHost);
    }

    @Override
    public void forEachObserver(Callback<SelectionListener> action) {
        callbacks.forEachObserver(action);
    }
}
