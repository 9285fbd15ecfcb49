/*
 * Opens MainActivity when given a CaptureService, building the Intent and starting it from the
 * coordinator's service context.
 */
package app.floating;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.home.MainActivity;
import com.tools.screenshot.service.CaptureService;

import app.capture.state.CaptureState;

import java.util.function.Consumer;

public final class OpenAppConsumer implements Consumer {
   public static final OpenAppConsumer INSTANCE = new OpenAppConsumer();

   @Override public final void accept(Object service) {
      CaptureState coordinator = ((CaptureService) service).coordinator;
      // Uses the coordinator's service field, not the CaptureService passed in, both for the
      // Intent and for startActivity.
      Context context = coordinator.service;
      Intent intent = new Intent(context, MainActivity.class);
      coordinator.service.startActivity(intent.addFlags(268435456));
   }
}
