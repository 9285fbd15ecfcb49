/*
 * Keeps one DrawAttributes instance, which is created lazily on first use and then changed in
 * place by each setter. Every setter first calls ensureAttributes, so the request matters only on
 * the first call; later calls ignore it. It also saves the centered part of a captured bitmap,
 * which requires saveTarget to be an ImageSaver.
 */
package app.draw.attributes.load;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;

import app.draw.attributes.DrawAttributes;
import app.draw.attributes.DrawAttributesFactory;
import app.draw.attributes.DrawColor;
import app.draw.attributes.DrawSize;
import app.screenshot.save.ImageSaver;
import app.screenshot.save.SaveRequest;
import app.screenshot.save.SaveTarget;
import app.util.CollectionUtils;
import app.view.text.StringTextSource;

import java.util.Optional;

import java.util.Objects;

public class DrawAttributesFactoryImpl implements DrawAttributesFactory
{

  public DrawAttributesFactoryImpl(final SaveTarget saveTarget) {
    this.saveTarget = saveTarget;
  }

  /**
   * Null until the first setter or ensureAttributes call; after that it is never replaced, only
   * mutated.
   */
  public DrawAttributes attributes;
  public final SaveTarget saveTarget;

  public DrawAttributes ensureAttributes(DrawViewAttributesRequest drawViewAttributesRequest) {
    // orElseGet calls the supplier only when attributes is null, and the result is stored back, so
    // every later call returns the same object.
    return attributes = (DrawAttributes) Optional.ofNullable(attributes).orElseGet(new DrawAttributesSupplier(this, drawViewAttributesRequest));
  }

  public DrawAttributes setText(final String text, final DrawViewAttributesRequest request) {
    final DrawAttributes attributes = ensureAttributes(request);
    attributes.drawText = new StringTextSource(text);

    return attributes;
  }

  public DrawAttributes setSize(final int size, final DrawViewAttributesRequest request) {
    final DrawAttributes attributes = ensureAttributes(request);
    attributes.drawSize = new DrawSize(size);

    return attributes;
  }

  public DrawAttributes setTool(final int toolIndex, final DrawViewAttributesRequest request) {
    final DrawAttributes attributes = ensureAttributes(request);
    // An index outside drawTools throws IndexOutOfBoundsException before the tool is changed.
    attributes.drawTool = DrawAttributes.drawTools.get(toolIndex);

    return attributes;
  }

  public DrawAttributes setColor(final int color, final DrawViewAttributesRequest request) {
    final DrawAttributes attributes = ensureAttributes(request);

    final int red = Color.red(color);
    // Rebuilding from red, green and blue makes the stored color fully opaque, while the alpha is
    // kept separately and the raw input is kept as colorWithAlpha. For example, 0x80FF0000 gives
    // color 0xFFFF0000, alpha 128 and colorWithAlpha 0x80FF0000.
    final int rgb = Color.rgb(red, Color.green(color), Color.blue(color));

    attributes.drawColor = new DrawColor(rgb, Color.alpha(color), color);

    return attributes;
  }

  public DrawAttributes setDrawMode(final int modeIndex, final DrawViewAttributesRequest request) {
    final DrawAttributes attributes = ensureAttributes(request);
    // Indexes drawModes, the list built without TEXT, so the index need not equal the DrawMode
    // ordinal.
    attributes.drawMode = DrawAttributes.drawModes.get(modeIndex);

    return attributes;
  }

  public Uri saveBitmap(final Bitmap sourceBitmap, final Size drawnImageSize) {
    // Crop the centered region that matches the drawn image size
    final int midX = (sourceBitmap.getWidth() - drawnImageSize.getWidth()) / 2;
    // For example, a 1080x1920 source with a 1000x1500 drawn size gives offsets 40 and 210. If the
    // drawn size is larger than the source, the offsets go negative and Bitmap.createBitmap throws
    // IllegalArgumentException.
    final int midY = (sourceBitmap.getHeight() - drawnImageSize.getHeight()) / 2;

    final Bitmap destBitmap = Bitmap.createBitmap(sourceBitmap, midX,
        midY, drawnImageSize.getWidth(), drawnImageSize.getHeight());

    final SaveRequest saveRequest = new SaveRequest(null);
    saveRequest.bitmap = destBitmap;
    saveRequest.fileName = app.screenshot.core.util.CollectionUtils.newFileName();
    saveRequest.isTemporary = false;
    // These checks throw NullPointerException before anything is saved if the bitmap or the
    // file name is null.
    Objects.requireNonNull(saveRequest.bitmap);
    Objects.requireNonNull(saveRequest.fileName);

    // Throws ClassCastException if saveTarget is not an ImageSaver.
    return ((ImageSaver) saveTarget).saveBitmap(saveRequest);
  }

}
