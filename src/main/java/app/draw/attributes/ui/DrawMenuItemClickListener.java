/*
 * Handles the toolbar menu items for undo, redo, clear and save on the draw view.
 */
package app.draw.attributes.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

import java.util.Optional;

import java.util.Objects;

public final class DrawMenuItemClickListener implements Toolbar.OnMenuItemClickListener
{
  public final OnImageDrawerFragment fragment;

  public final boolean onMenuItemClick(MenuItem menuItem) {
    Objects.requireNonNull(fragment);

    final int itemId = menuItem.getItemId();

    if (itemId == R.id.undo_last_draw) {
      // f() runs only when c() returns true, and only then is the undo and redo state refreshed.
      // Redo below follows the same pattern with b() and d().
      if (fragment.binding.drawView.canUndo()) {
        fragment.binding.drawView.undo();
        fragment.updateMenuItems();
      }
    } else if (itemId == R.id.redo_last_draw) {
      if (fragment.binding.drawView.canRedo()) {
        fragment.binding.drawView.redo();
        fragment.updateMenuItems();
      }
    } else if (itemId == R.id.clear_for_sure) {
      fragment.binding.drawView.restartDrawing();
    } else if (itemId == R.id.save_draw_view) {
      // Saving needs a known image size. While imageLoadListener.imageSize is null the item does
      // nothing, but it still counts as handled.
      Optional.ofNullable(fragment.imageLoadListener.imageSize)
          .ifPresent(new DrawViewSaveConsumer(fragment));
    } else {
      // Returning false leaves unknown items to other handlers.
      return false;
    }

    return true;
  }

  public DrawMenuItemClickListener(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
