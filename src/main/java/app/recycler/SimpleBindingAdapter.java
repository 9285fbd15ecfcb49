/*
 * Adapter for a single row layout; of() pairs a layout id with a binding data id under view type
 * 0.
 */
package app.recycler;

public class SimpleBindingAdapter extends BindingAdapter<BindingViewHolder> {

    public SimpleBindingAdapter(ItemConfig defaultConfig) {
        super(defaultConfig);
    }

    public static SimpleBindingAdapter of(int layoutId, int dataId) {
        return new SimpleBindingAdapter(new ItemConfig(layoutId, dataId));
    }
}
