/*
 * Creates and updates the one current DrawAttributes, and saves finished drawings.
 */
package app.draw.attributes;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import app.draw.attributes.load.DrawViewAttributesRequest;

public interface DrawAttributesFactory
{
  /**
   * Each setter takes a request so the attributes can be built from the view's current state when
   * none exist yet. Each returns the same shared instance.
   */
  DrawAttributes ensureAttributes(final DrawViewAttributesRequest request);

  DrawAttributes setText(final String text, final DrawViewAttributesRequest request);

  DrawAttributes setSize(final int size, final DrawViewAttributesRequest request);

  DrawAttributes setTool(final int toolIndex, final DrawViewAttributesRequest request);

  DrawAttributes setColor(final int color, final DrawViewAttributesRequest request);

  DrawAttributes setDrawMode(final int modeIndex, final DrawViewAttributesRequest request);

  Uri saveBitmap(final Bitmap bitmap, final Size size);
}
