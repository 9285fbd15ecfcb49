/*
 * Extends Application.ActivityLifecycleCallbacks without adding any methods of its own.
 */
package app.lifecycle;

import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
