/*
 * Opens RecordingToolsActivity from the context of whichever view was tapped. It keeps no state,
 * so one shared instance serves every binding.
 */
package app.floating;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;

public final class ToolsClickListener implements View.OnClickListener {
   public static final ToolsClickListener INSTANCE = new ToolsClickListener();

   @Override public final void onClick(View view) {
      Context context = view.getContext();
      Intent intent = new Intent(context, RecordingToolsActivity.class);
      view.getContext()
        .startActivity(intent.addFlags(268435456));
   }
}
