package app.update;

import app.resource.LifecycleBindings;

import c.s.u;

public final class ActivityHostDefaults {

    public static void onDestroy(final ActivityHost thiz) {
        thiz.dispose();
    }


    @u(c.s.h_2.a.ON_ANY)
    public static void onAnyEvent(final ActivityHost thiz) {
        LifecycleBindings.onAnyEvent(thiz);
    }

    @u(c.s.h_2.a.ON_CREATE)
    public static void onCreate(final ActivityHost thiz) {
        LifecycleBindings.onCreate(thiz);
    }

    @u(c.s.h_2.a.ON_PAUSE)
    public static void onPause(final ActivityHost thiz) {
        LifecycleBindings.onPause(thiz);
    }

    @u(c.s.h_2.a.ON_RESUME)
    public static void onResume(final ActivityHost thiz) {
        LifecycleBindings.onResume(thiz);
    }

    @u(c.s.h_2.a.ON_START)
    public static void onStart(final ActivityHost thiz) {
        LifecycleBindings.onStart(thiz);
    }

    @u(c.s.h_2.a.ON_STOP)
    public static void onStop(final ActivityHost thiz) {
        LifecycleBindings.onStop(thiz);
    }

}
