/*
 * Fragment-result listener that reads the "imageUri" parcelable from the result bundle. It calls
 * the consumer only when that value is present, and ignores the request key.
 */
package app.draw.attributes.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Optional;
import java.util.function.Consumer;

public final class ImageUriResultListener implements FragmentResultListener
{
  public final Consumer consumer;

  public final void onFragmentResult(String str, Bundle args) {
    Optional.ofNullable((Uri) args.getParcelable("imageUri")).ifPresent(consumer);
  }

  public ImageUriResultListener(final Consumer consumer) {
    this.consumer = consumer;
  }
}
