/*
 * Listeners kept together and told of an event one by one.
 */
package com.library.base.common.listener;

import app.util.callback.Callback;

public interface ListObservable<T> {

    void add(T listener);

    void remove(T listener);

    void forEach(Callback<T> action);

    void clear();
}
