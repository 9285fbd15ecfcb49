/*
 * Observer that passes the stored image Uri to the observed object, which must be a DrawerView or
 * onChanged throws ClassCastException.
 */
package app.draw.attributes.ui;

import android.net.Uri;

import app.lifecycle2.Observer;

public class ImageUriConsumer implements Observer
{
  public ImageUriConsumer(final Uri imageUri) {
    this.imageUri = imageUri;
  }

  public final Uri imageUri;

  @Override
  public void onChanged(final Object object) {
    ((DrawerView) object).onImageSaved(imageUri);
  }
}
