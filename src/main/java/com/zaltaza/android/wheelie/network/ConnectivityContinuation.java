/*
 * Hands a finished connectivity check to the checker's live data on the main thread; a failed
 * check was logged already and changes nothing.
 */
package com.zaltaza.android.wheelie.network;

import app.tasks.Continuation;
import app.tasks.Task;

public final class ConnectivityContinuation implements Continuation<Boolean, Boolean> {

    public final AbstractInternetConnectivityChecker checker;

    public ConnectivityContinuation(AbstractInternetConnectivityChecker checker) {
        this.checker = checker;
    }

    @Override
    public Boolean then(Task<Boolean> task) {
        Boolean connected = task.getResult();
        if (task.getError() == null && connected != null) {
            checker.connectivity.setValue(connected);
        }
        return connected;
    }
}
