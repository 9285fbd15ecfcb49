/*
 * Runs a settings screen's requests: each handler asks what it needs, and once the answer came
 * back (or nothing had to be asked) the request's listener is told.
 */
package com.zaltaza.library.android.commons.request;

public class RequestDispatcher {

    public Request pending;

    public void dispatch(Request request) {
        for (RequestHandler handler : request.handlers) {
            if (handler.handle(request)) {
                pending = request;
                return;
            }
        }
        answer(request);
    }

    public void onResultReceived() {
        Request request = pending;
        pending = null;
        if (request != null) {
            answer(request);
        }
    }

    public void answer(Request request) {
        if (request.callback != null) {
            request.callback.onPreferenceChanged(null);
        }
    }
}
