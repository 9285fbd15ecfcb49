/*
 * Stand-in for Firebase Crashlytics, which no registry here serves: one instance per process that
 * keeps the log lines and exceptions given to it, in order, instead of sending them anywhere.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    /** The log lines given so far, oldest first. */
    public final List<String> logs = new ArrayList<>();
    /** The exceptions recorded so far, oldest first. */
    public final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        synchronized (logs) {
            logs.add(message);
        }
    }

    public void recordException(Throwable throwable) {
        synchronized (exceptions) {
            exceptions.add(throwable);
        }
    }
}
