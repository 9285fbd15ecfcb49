/*
 * Row config whose view type is fixed at 0, plus the data id that BindingAdapter binds under.
 */
package app.recycler;

public class ItemConfig extends ViewTypeConfig {

    public final int dataId;

    public ItemConfig(int layoutId, int dataId) {
        super(0, layoutId);
        this.dataId = dataId;
    }
}
