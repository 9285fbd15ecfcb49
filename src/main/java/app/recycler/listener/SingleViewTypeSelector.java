/*
 * Selector that ignores the requested value and always returns the one ViewType it was built with.
 */
package app.recycler.listener;

public final class SingleViewTypeSelector implements ViewTypeSelector {

    public final ViewType type;

    public SingleViewTypeSelector(ViewType type) {
        this.type = type;
    }

    @Override
    public final ViewType select(int viewType) {
        return type;
    }
}
