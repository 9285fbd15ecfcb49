/*
 * Marker type for the item holder kept by BindingAdapter; ItemList implements it.
 */
package app.recycler;

public interface ItemModel {}
