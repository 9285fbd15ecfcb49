/*
 * One row of the filter panel: FilterSelectConsumer applies effect to the canvas container, and
 * name becomes both the toolbar title and the analytics action.
 */
package app.editor.image.actions;

import app.filter.ImageFilter;

import g.a.a.t;

/**
 * Holds the ImageFilter, its display name and its effect.
 */
public class FilterItem {

    public final ImageFilter filter;
    public final String name;
    public final t effect;

    public FilterItem(ImageFilter filter, String name, t effect) {
        this.filter = filter;
        this.name = name;
        this.effect = effect;
    }
}
