/*
 * Pairs a view type with the layout resource that BindingAdapter inflates for it.
 */
package app.recycler;

public class ViewTypeConfig {

    public final int viewType;
    public final int layoutResId;

    public ViewTypeConfig(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutResId = layoutId;
    }

}
