/*
 * Captures the draw container as a bitmap and starts a save task on the view model's executor,
 * given the loaded image's Size. The bitmap comes from the view's drawing cache, which is built
 * first and destroyed afterwards on both the normal and the failing path.
 */
package app.draw.attributes.ui;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;

import app.task.Task;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;
import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.function.Consumer;

public final class DrawViewSaveConsumer implements Consumer
{
  public final OnImageDrawerFragment fragment;

  public final void accept(Object obj) {
    final OnImageDrawerFragment fragment_ = fragment;
    final Size size = (Size) obj;

    final View captureView = fragment_.binding.fragmentContainer;
    captureView.buildDrawingCache();

    try {
      final OnImageDrawerViewModel model = fragment_.viewModel;
      // If the drawing cache is null this call throws, and the catch below still destroys the
      // cache.
      final Bitmap bitmap = Bitmap.createBitmap(captureView.getDrawingCache());

      Task.fromExecutor(
          model.executor,
          new DrawerBitmapResizeCallable(model, bitmap, size))
          .mapOptional(new UriResultCallback(model));
    } catch (Throwable throwable) {
      // Release the drawing cache before rethrowing
      try {
        captureView.destroyDrawingCache();
      } catch (Throwable suppressed) {
        // A failure while destroying the cache is attached as suppressed, so the first error is
        // the one that is rethrown.
        throwable.addSuppressed(suppressed);
      }
      throw throwable;
    }
    captureView.destroyDrawingCache();
  }

  public DrawViewSaveConsumer(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
