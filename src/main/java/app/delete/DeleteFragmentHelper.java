/*
 * Default helpers for a DeleteMediaView. The attach and index hooks are empty, and only loadMedia
 * does work.
 */
package app.delete;

import app.lifecycle2.FragmentLifecycleHolder;

public final class DeleteFragmentHelper {


    public static void onAttached(DeleteMediaView view) {
    }

    public static void onIndexShown(DeleteMediaView view, int index) {
    }

    public static void loadMedia(DeleteMediaView view) {
        // The delegate is attached to the view before the view model starts observing.
        // getLifecycleHolder must return a FragmentLifecycleHolder, or the cast on the next line
        // throws.
        view.getViewModel().delegate.attachTo(view);
        view.getViewModel().observe(((FragmentLifecycleHolder) view.getLifecycleHolder()).fragment);
    }
}
