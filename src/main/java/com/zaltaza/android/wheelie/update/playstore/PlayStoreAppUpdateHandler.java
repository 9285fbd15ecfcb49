/*
 * Implements UpdateObserver by splitting calls between two collaborators: bind goes to the
 * UpdateRouter, while activity results, listener registration, update requests, release, clear and
 * host attachment all go to the ActivityHost. Both fields are final, so the handler only ever
 * forwards to the pair given to its constructor.
 */
package com.zaltaza.android.wheelie.update.playstore;

import android.content.Intent;

import app.resource.ComponentHost;
import app.update.ActivityHost;
import app.update.UpdateObserver;
import app.update.UpdatePredicate;
import app.update.UpdateResult;
import app.update.UpdateRouter;
import app.update.playstore.PlayStoreAppUpdateRequest;

public class PlayStoreAppUpdateHandler implements UpdateObserver {

    public final UpdateRouter appUpdateManager;
    public final ActivityHost requestor;

    public PlayStoreAppUpdateHandler(UpdateRouter appUpdateManager, ActivityHost requestor) {
        this.appUpdateManager = appUpdateManager;
        this.requestor = requestor;
    }

    @Override
    public void bind(UpdatePredicate predicate, UpdateRouter.Callback callback) {
        appUpdateManager.bind(predicate, callback);
    }

    @Override
    public UpdateResult activityResult(int requestCode, Intent data) {
        // The int passes through untouched; with PlayStoreAppUpdateRequestor as the host, it is
        // read as a result code, and codes that class doesn't map throw IllegalArgumentException.
        return requestor.activityResult(requestCode, data);
    }

    @Override
    public void addObserver(ActivityHost.Callbacks listener) {
        requestor.addObserver(listener);
    }

    @Override
    public void removeObserver(ActivityHost.Callbacks listener) {
        requestor.removeObserver(listener);
    }

    @Override
    public void removeAllObservers() {
        requestor.removeAllObservers();
    }

    @Override
    public void forEachObserver(app.util.callback.Callback<ActivityHost.Callbacks> callback) {
        requestor.forEachObserver(callback);
    }

    @Override
    public void request(PlayStoreAppUpdateRequest request) {
        requestor.request(request);
    }

    @Override
    public void release() {
        requestor.release();
    }

    @Override
    public void clear() {
        requestor.clear();
    }

    @Override
    public void attachTo(ComponentHost host) {
        requestor.attachTo(host);
    }

    @Override
    public void onDestroy() {
        // Destruction only calls the host's clear, not its onDestroy or release.
        clear();
    }
}
