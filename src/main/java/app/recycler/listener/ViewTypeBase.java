/*
 * Stores a view type's integer value and reports it from getValue; subclasses supply holder
 * creation.
 */
package app.recycler.listener;

public abstract class ViewTypeBase implements ViewType {

    public final int viewType;

    public ViewTypeBase(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getValue() {
        return this.viewType;
    }
}
