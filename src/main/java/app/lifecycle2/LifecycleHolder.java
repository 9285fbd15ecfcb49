/*
 * Marker type for objects that give access to a lifecycle. Provider hands one out on request.
 */
package app.lifecycle2;

public interface LifecycleHolder {

    interface Provider {
        LifecycleHolder getLifecycleHolder();
    }
}
