/*
 * Static lifecycle hooks, one per Activity lifecycle event, each taking the ActivityCallbacks
 * instance, the activity and, where the event has one, its Bundle. Every body is empty, so calling
 * any hook has no effect and the order of calls does not matter.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher {
    public static void onActivityCreated(ActivityCallbacks activityCallbacks, Activity activity, Bundle bundle) {
    }

    public static void onActivityDestroyed(ActivityCallbacks activityCallbacks, Activity activity) {
    }

    public static void onActivityPaused(ActivityCallbacks activityCallbacks, Activity activity) {
    }

    public static void onActivityResumed(ActivityCallbacks activityCallbacks, Activity activity) {
    }

    public static void onActivitySaveInstanceState(ActivityCallbacks activityCallbacks, Activity activity, Bundle bundle) {
    }

    public static void onActivityStarted(ActivityCallbacks activityCallbacks, Activity activity) {
    }

    public static void onActivityStopped(ActivityCallbacks activityCallbacks, Activity activity) {
    }
}
