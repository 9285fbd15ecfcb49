/*
 * Forwards both callbacks to the wrapped delegate unchanged and on the calling thread: a passes
 * the bitmap, b passes the exception.
 */
package app.editor.image.actions;

import android.graphics.Bitmap;

public class SaveCallbackWrapper implements g.a.a.k_2 {

 public final g.a.a.k_2 delegate;

 public SaveCallbackWrapper(SaveOptionsHolder holder, g.a.a.k_2 delegate) {
  this.delegate = delegate;
 }

 @Override
 public void a(Bitmap bitmap) {
  delegate.a(bitmap);
 }

 @Override
 public void b(Exception exception) {
  delegate.b(exception);
 }
}
