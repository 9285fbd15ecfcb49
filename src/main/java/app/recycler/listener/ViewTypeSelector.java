/*
 * Maps a view type value to the ViewType that handles it.
 */
package app.recycler.listener;

public interface ViewTypeSelector {

    ViewType select(int viewType);
}
