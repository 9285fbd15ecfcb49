/*
 * Stateless singleton failure handler that logs the exception with a getAppUpdateInfo failure
 * message.
 */
package app.update.playstore;

import e.g.b.d.a.i.b_2;

import timber.log.Timber;

enum GetUpdateInfoFailureLogger implements b_2 {

    INSTANCE;

    @Override
    public void b(Exception exception) {
        Timber.e(exception, "onResume: appUpdateManager.getAppUpdateInfo failed!");
    }
}
