/*
 * Handles a tap on an edit-option row by navigating to the destination id in that
 * VideoOptionItem's target field, using one shared INSTANCE.
 */
package editor.video.options.ui;

import android.view.View;

import platform.navigation.NavigationHelper;
import app.recycler.listener.Item;
import app.recycler.listener.ItemClickListener;

public final class VideoOptionClickListener implements ItemClickListener {
    public static final VideoOptionClickListener INSTANCE = new VideoOptionClickListener();

    @Override
    public final void onItemClick(View view, int position, Item item) {
        // The list must hold only VideoOptionItem entries, because any other Item type throws
        // ClassCastException here.
        VideoOptionItem option = (VideoOptionItem) item;
        new NavigationHelper(view.getContext(), androidx.navigation.Navigation.findNavController(view)).navigate(option.target);
    }
}
