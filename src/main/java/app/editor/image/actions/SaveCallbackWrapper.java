/*
 * Forwards both callbacks to the wrapped delegate unchanged and on the calling thread: a passes
 * the bitmap, b passes the exception.
 */
package app.editor.image.actions;

import android.graphics.Bitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;

public class SaveCallbackWrapper implements PhotoEditor.OnSaveBitmap {

 public final PhotoEditor.OnSaveBitmap delegate;

 public SaveCallbackWrapper(SaveOptionsHolder holder, PhotoEditor.OnSaveBitmap delegate) {
  this.delegate = delegate;
 }

 @Override
 public void onBitmapReady(Bitmap bitmap) {
  delegate.onBitmapReady(bitmap);
 }

 @Override
 public void onFailure(Exception exception) {
  delegate.onFailure(exception);
 }
}
