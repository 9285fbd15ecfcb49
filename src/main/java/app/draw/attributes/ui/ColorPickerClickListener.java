/*
 * Builds and shows a color picker dialog that starts on the draw view's current color. The order
 * of steps matters: the starting color must be in builder.h before the index is computed and
 * colorPicker is set, and both sliders must exist before the dialog is created and shown.
 */
package app.draw.attributes.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

import e.f.a.h.a;

import java.util.Objects;

public final class ColorPickerClickListener implements View.OnClickListener
{
  public final OnImageDrawerFragment fragment;

  public final void onClick(View view) {
    Objects.requireNonNull(fragment);

    final Context context = view.getContext();
    final e.f.a.h.b_2 builder = new e.f.a.h.b_2(context);

    final int drawColor = fragment.binding.drawView.getDrawColor();
    // Putting the current color in slot 0 makes the dialog open on the color already in use for
    // drawing.
    builder.h[0] = Integer.valueOf(drawColor);

    final ColorPickerDialogHolder holder = new ColorPickerDialogHolder(fragment);
    // OK gets a handler that reaches the fragment through ColorPickerDialogHolder. Cancel has a
    // null listener, so it only closes the dialog.
    builder.a.h(android.R.string.ok, new a(builder, holder));
    builder.a.e(android.R.string.cancel, null);

    builder.c.setDensity(12);

    final Context alertContext = builder.a.a_4.a;

    final e.f.a.c_2 colorPicker = builder.c;
    final Integer[] dialogColors = builder.h;
    int colorIndex = builder.c(dialogColors);

    colorPicker.n = dialogColors;
    colorPicker.o = colorIndex;
    final Integer currentColor = dialogColors[colorIndex];
    // A null entry at the chosen index falls back to -1.
    colorPicker.c(currentColor == null ? -1 : currentColor.intValue(), true);

    builder.c.setShowBorder(true);

    // Width -1 is LayoutParams.MATCH_PARENT, so each slider spans the dialog; its height comes
    // from R.dimen.default_slider_height.
    final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, e.f.a.h.b_2.a(alertContext, R.dimen.default_slider_height));
    builder.d = new e.f.a.j.c_2(alertContext);
    builder.d.setLayoutParams(layoutParams1);
    builder.b.addView(builder.d);

    // Each slider is linked to colorPicker and set from builder.b(builder.h), so both start on the
    // same color as the picker.
    builder.c.setLightnessSlider(builder.d);
    builder.d.setColor(builder.b(builder.h));
    builder.d.setShowBorder(true);

    final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, e.f.a.h.b_2.a(alertContext, R.dimen.default_slider_height));
    builder.e = new e.f.a.j.b_2(alertContext);
    builder.e.setLayoutParams(layoutParams2);
    builder.b.addView(builder.e);

    builder.c.setAlphaSlider(builder.e);
    builder.e.setColor(builder.b(builder.h));
    builder.e.setShowBorder(true);

    builder.a.a().show();
  }

  public ColorPickerClickListener(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
