/*
 * Applies a chosen filter: the item's effect is set on container c of fragment.canvas, and its
 * name becomes the toolbar title and the action of an "image_filter" event.
 */
package app.editor.image.actions;

import app.common.tracking.event.AnalyticsEvent;
import app.util.AppUtils;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.function.Consumer;

public final class FilterSelectConsumer implements Consumer {

    public final FilterOptionsPanel holder;

    public FilterSelectConsumer(FilterOptionsPanel holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object selected) {
        FilterItem filterItem = (FilterItem) selected;
        PhotoEditor container = holder.fragment.canvas;
        PhotoFilter effect = filterItem.effect;
        // Each selection replaces the effect on the container, and the panel's filterApplied flag
        // is left unchanged here.
        container.parentView.setFilterEffect(effect);
        String category = filterItem.name;
        holder.fragment.getBinding().toolbar.setTitle(category);
        AnalyticsEvent event = new AnalyticsEvent();
        event.category = "image_filter";
        event.action = category;
        AppUtils.logCustomEvent(event);
    }
}
