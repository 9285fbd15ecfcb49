/*
 * Builds a MapViewTypeSelector keyed by each ViewType's getValue; when two share a value, the
 * later one wins.
 */
package app.recycler.listener;

import java.util.HashMap;

public final class ViewTypes {

    public static ViewTypeSelector create(ViewType... viewTypes) {
        HashMap<Integer, ViewType> typesByValue = new HashMap<>();

        for (ViewType viewType : viewTypes) {
            typesByValue.put(viewType.getValue(), viewType);
        }

        return new MapViewTypeSelector(typesByValue);
    }

}
