/*
 * One row of the filter panel: FilterSelectConsumer applies effect to the canvas container, and
 * name becomes both the toolbar title and the analytics action.
 */
package app.editor.image.actions;

import app.filter.ImageFilter;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * Holds the ImageFilter, its display name and its effect.
 */
public class FilterItem {

    public final ImageFilter filter;
    public final String name;
    public final PhotoFilter effect;

    public FilterItem(ImageFilter filter, String name, PhotoFilter effect) {
        this.filter = filter;
        this.name = name;
        this.effect = effect;
    }
}
