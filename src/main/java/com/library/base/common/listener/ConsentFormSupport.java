/*
 * Makes an empty listener list.
 */
package com.library.base.common.listener;

import lib.core.observable.ListObservables;

/**
 * Hands out what ListObservables.create returns, typed for any listener kind.
 */
public final class ConsentFormSupport {

    public static <T> ListObservable<T> createListObservable() {
        return ListObservables.create();
    }
}
