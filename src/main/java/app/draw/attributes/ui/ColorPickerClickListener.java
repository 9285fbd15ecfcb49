/*
 * Builds and shows a color picker dialog that starts on the draw view's current color and
 * opacity; OK hands the picked color with its opacity to the view model.
 */
package app.draw.attributes.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import app.draw.attributes.load.DrawViewAttributesRequest;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import java.util.Objects;

public final class ColorPickerClickListener implements View.OnClickListener
{
  public final OnImageDrawerFragment fragment;

  public final void onClick(View view) {
    Objects.requireNonNull(fragment);

    final Context context = view.getContext();
    final ColorPickerView picker = new ColorPickerView(context, null);
    final int drawColor = fragment.binding.drawView.getDrawColor();
    // Starting on the current color and opacity makes the dialog open on what is in use for
    // drawing.
    picker.setOpacityAndColor(fragment.binding.drawView.getDrawAlpha(), drawColor);
    final ColorPickerDialogHolder holder = new ColorPickerDialogHolder(fragment);
    // OK gets a handler that reaches the fragment through ColorPickerDialogHolder. Cancel has a
    // null listener, so it only closes the dialog.
    new AlertDialog.Builder(context)
        .setView(picker)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> holder.fragment.viewModel.setColor(
            ColorUtils.setAlphaComponent(picker.getColor(), picker.getOpacity()),
            DrawViewAttributesRequest.fromDrawView(holder.fragment.binding.drawView)))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  public ColorPickerClickListener(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
