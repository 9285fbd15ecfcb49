/*
 * Consumer given the current item. It asks the view model's delegate for a navigation pair for the
 * clicked position and item, navigates with it from the clicked view, then records an analytics
 * event keyed by the clicked tool.
 */
package app.editor.image.ui;

import android.os.Bundle;
import android.view.View;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import app.base.android.ui.common.navigation.NavigationHelper;
import app.recycler.listener.Item;
import app.analytics.ecommerce.model.ItemRef;

import java.util.function.Consumer;

public final class ImagePreviewConsumer implements Consumer {
    public final ImageEditorFragment fragment;
    public final int index;
    public final Item item;
    public final View view;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ImageEditorFragment imageEditorFragment = this.fragment;
        int index = this.index;
        View view = this.view;
        Item item = this.item;
        Item currentItem = (Item) obj;
        androidx.core.util.Pair<Integer, Bundle> navigation = imageEditorFragment.viewModel.delegate.createEditRequest(index, currentItem);
        // The pair's a_4 is passed as the Integer argument and b as the Bundle argument of
        // navigate, and a value of another type fails on these casts.
        new NavigationHelper(view.getContext(), androidx.navigation.Navigation.findNavController(view)).navigate(navigation.first, navigation.second);
        // The clicked item must be an EditorToolItem. Any other Item type throws
        // ClassCastException here, after navigation has already run.
        EditorToolItem toolItem = (EditorToolItem) item;
        ItemRef editOptionsEvent = ImageEditorFragment.editOptionsAnalyticsEvent;
        // editOptionsAnalyticsEvent is a static object shared by every instance, so each click
        // overwrites its item field before it is handed to c.e0.f_2.V.
        editOptionsEvent.item = imageEditorFragment.createEvent(toolItem.analyticsKey);
        app.util.AppUtils.logSelectItem(editOptionsEvent);
    }

    public ImagePreviewConsumer(ImageEditorFragment imageEditorFragment, int i, View view, Item item) {
        this.fragment = imageEditorFragment;
        this.index = i;
        this.view = view;
        this.item = item;
    }
}
