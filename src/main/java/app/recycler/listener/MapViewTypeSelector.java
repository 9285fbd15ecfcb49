/*
 * Looks up the ViewType registered for a value in the map it was given; an unregistered value
 * gives null.
 */
package app.recycler.listener;

import java.util.Map;

public class MapViewTypeSelector implements ViewTypeSelector {

    public final Map<Integer, ViewType> types;

    public MapViewTypeSelector(Map<Integer, ViewType> types) {
        this.types = types;
    }

    @Override
    public ViewType select(int viewType) {
        return types.get(viewType);
    }
}
