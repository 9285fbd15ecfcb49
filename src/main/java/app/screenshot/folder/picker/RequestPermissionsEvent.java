/*
 * Tells the picker's screen to ask for the permissions of a request; the answer reaches the
 * screen's onRequestPermissionsResult with the request's code.
 */
package app.screenshot.folder.picker;

import androidx.fragment.app.Fragment;

import app.lifecycle2.Observer;
import app.permission.PermissionsRequest;

public final class RequestPermissionsEvent implements Observer<Object> {

    public final PermissionsRequest request;

    public RequestPermissionsEvent(PermissionsRequest.Builder builder) {
        this.request = builder.build();
    }

    @Override
    public void onChanged(Object screen) {
        ((Fragment) screen).requestPermissions(request.names(), request.requestCode);
    }
}
