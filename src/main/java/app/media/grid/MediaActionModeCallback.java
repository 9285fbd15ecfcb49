/*
 * Drives the contextual action mode over the captured-media grid. It keeps the active ActionMode
 * from onCreateActionMode to onDestroyActionMode so that state changes can update the menu. While
 * the mode is open, the content layout is hidden and swipe-refresh is disabled. Menu clicks go to
 * delete, share, edit, select-all or merge. Selection data always comes from the Optional returned
 * by fragment.getSelectionAdapter(), so a missing adapter gives an empty list or false rather than
 * failing.
 */
package app.media.grid;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.icon.TintableIcon;
import platform.navigation.NavigationHelper;
import app.share.ShareRequest;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.actionmode.callbacks.StateAwareCallback;
import ui.actionmode.state.ActionModeState;

public class MediaActionModeCallback implements StateAwareCallback {

    public final CapturedMediaFragment fragment;
    /**
     * Non-null only while the mode is open.
     */
    public ActionMode actionMode;

    public MediaActionModeCallback(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChange(ActionModeState actionModeState) {
        // EditMenuUpdater receives this callback and the new state; when no mode is active nothing
        // is updated.
        Optional.ofNullable(actionMode).ifPresent(new EditMenuUpdater(this, actionModeState));
    }

    public final ArrayList<Uri> getSelectedUris() {
        // Maps the adapter through SelectionCountFunction and turns each element into a
        // one-element stream. Each element is then converted with UriFunction and collected into a
        // new mutable ArrayList. With no adapter the result is an empty list.
        return (ArrayList<Uri>) ((List) fragment.getSelectionAdapter()
                .map(SelectionCountFunction.INSTANCE)
                .orElse(Collections.emptyList())).stream().flatMap(Stream::of)
                .map(UriFunction.INSTANCE)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public final boolean hasSelection() {
        // False when there is no adapter; otherwise the Boolean that SelectedKeysFunction returns.
        return (Boolean) fragment.getSelectionAdapter().map(SelectedKeysFunction.INSTANCE)
                .orElse(Boolean.FALSE);
    }

    public final boolean areAllSelectedItemsValid() {
        // True when nothing is selected or there is no adapter, because allMatch on an empty
        // stream is true. A selected HeaderMediaItem makes it false.
        return ((List) fragment.getSelectionAdapter().map(SelectedItemsFunction.INSTANCE)
                .orElse(Collections.emptyList())).stream()
                .allMatch(item -> ((GridItem) item).isEditable());
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        int itemId = item.getItemId();

        if (itemId == R.id.delete) {

            if (hasSelection()) {
                // With nothing selected deletion is skipped, but the click still counts as
                // handled. DeleteSelectedConsumer receives this callback and the mode.
                fragment.deleteMediaViewModel.deleteUriList(getSelectedUris(),
                        new DeleteSelectedConsumer(this, mode));
            }

            return true;
        } else if (itemId == R.id.share) {
            if (hasSelection()) {

                // The wildcard type lets images and videos go out in one share. The mode is closed
                // only when something was shared.
                new ShareRequest(getSelectedUris(), "*/*").share(fragment);
                mode.finish();
            }

            return true;

        } else if (itemId == R.id.edit) {

            // Only the first selected item is opened. If there is no adapter, nothing is selected,
            // or FirstItemFunction returns null, the Optional is empty and nothing happens.
            fragment.getSelectionAdapter()
                    .map(SelectedItemsFunction.INSTANCE)
                    .filter(items -> !((List) items).isEmpty())
                    .map(FirstItemFunction.INSTANCE)
                    .ifPresent(new OpenItemConsumer(this, mode));

            return true;

        } else if (itemId == R.id.select_all) {

            fragment.getSelectionAdapter().ifPresent(ClearSelectionConsumer.INSTANCE);
            return true;
        } else if (itemId == R.id.merge_images) {

            // There is no hasSelection check here, so with nothing selected an empty list is
            // passed to MergeImagesFragment.
            ArrayList<Uri> selectedUris = getSelectedUris();
            new NavigationHelper(fragment.requireContext(), NavHostFragment.findNavController(fragment))
                    .navigate(R.id.action_capturedMediaFragment_to_mergeImagesFragment,
                            MergeImagesFragment.createArguments(selectedUris));
            mode.finish();
            return true;
        }

        // Returning false leaves unknown menu items for other handlers.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Stored before inflating, so onStateChanged can reach the mode while it is open.
        actionMode = mode;
        mode.getMenuInflater().inflate(R.menu.media_action_mode, menu);

        // Both changes last only while the mode is open; onDestroyActionMode restores them.
        fragment.getBinding().swipeRefresh.setEnabled(false);
        fragment.getBinding().viewGroupFabMenu.setVisibility(View.GONE);

        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        fragment.getBinding().viewGroupFabMenu.setVisibility(View.VISIBLE);
        fragment.getBinding().swipeRefresh.setEnabled(true);

        // Dropping the reference makes later onStateChanged calls do nothing.
        mode.getMenu().clear();
        actionMode = null;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        int iconTintColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.materialIcon);
        // Every icon is retinted each time the mode is prepared. The drawable returned by c.i.a.W
        // is the one that is tinted and set back on the item.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            TintableIcon tintableIcon = new TintableIcon(icon);
            fragment.requireContext();
            Drawable drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(tintableIcon.drawable.mutate());
            drawable.setTint(iconTintColor);
            tintableIcon.drawable = drawable;
            item.setIcon(drawable);
        }

        // Returning true reports that the menu was updated.
        return true;
    }
}
