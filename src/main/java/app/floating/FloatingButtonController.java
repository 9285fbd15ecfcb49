/*
 * Keeps the capture service's floating button in step with capture events and preference changes.
 * onAttach stores the service, clears any old view and registers the controller; most events then
 * call refreshFloatingView, which asks IsRecordingCallable whether the button should show and lets
 * RecordingStateCallback apply the answer. reloadFloatingView rebuilds the view through
 * FloatingViewReloadConsumer, and bindFloatingButton wires each menu icon to its listener. The
 * helper classes read and write floatingView, menuVisible and clickAction directly, so those
 * fields are shared state.
 */
package app.floating;

import timber.log.Timber;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import com.library.android.kit.screenrecorder.OutputTarget;
import app.media.recorder.api.view.floating.FloatingViewHolder;
import lib.screenshot.app.service.listener.CaptureServiceListener;
import app.capture.core.service.listener.ControllerAttachConsumer;
import app.capture.core.service.listener.ControllerDetachConsumer;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public class FloatingButtonController extends CaptureServiceListener implements View.OnClickListener {
   /**
    * Read from the preference in onAttach and replaced by ClickActionUpdater when that preference
    * changes. onClick switches on its ordinal, so it must be set before the first tap.
    */
   public ClickAction clickAction;

   /**
    * Null when no view is shown; removeFloatingView clears it, and every use goes through
    * Optional, so a null holder turns the call into a no-op.
    */
   public FloatingViewHolder floatingView;

   public WindowManager.LayoutParams layoutParams;

   /**
    * Remembers whether the menu is open so that a rebuilt view can be bound with the same state;
    * toggleMenu sets it and ClickActionUpdater resets it to false.
    */
   public final AtomicBoolean menuVisible = new AtomicBoolean(false);
   public final Runnable hideMenuRunnable = new HideMenuRunnable(this);

   @Override public void onAttach(CaptureService service) {
      // The service is stored first because onServiceStarted and the attach consumer both reach it
      // through getService().
      this.service = service;
      onServiceStarted();
      getService()
        .ifPresent(new ControllerAttachConsumer(this));
      clickAction = FloatingButtonClickActionPreference.getClickAction(service);
   }

   @Override public void onStateChanged(OutputTarget newState) {
      refreshFloatingView();
   }

   @Override public void onScreenshotTaken(Bitmap bitmap) {
      refreshFloatingView();
   }

   @Override public void onDetach() {
      getService()
        .ifPresent(new ControllerDetachConsumer(this));
      super.onDetach();
   }

   @Override public void onServiceStarted() {
      removeFloatingView();
      // Unlike refreshFloatingView, the answer from IsRecordingCallable goes to
      // InitialRecordingStateCallback here.
      app.util.AppUtils.submitTask(new IsRecordingCallable(this))
        .continueWith(new InitialRecordingStateCallback(this), app.tasks.Task.UI_THREAD_EXECUTOR, null);
   }

   @Override public void onServiceStopped() {
      removeFloatingView();
   }

   @Override public void onFinished() {
      reloadFloatingView();
   }

   @Override public void onFatalError(Throwable th) { refreshFloatingView(); }

   @Override public void onReset() {
      refreshFloatingView();
   }

   @Override public void onRetry() { reloadFloatingView(); }

   @Override public void onCaptureStarting() {
      // Only hides the view and leaves it attached, so a later refresh can show it again without
      // rebuilding it.
      setFloatingVisible(false);
   }

   @Override public void onRecordingStarting() {
      setFloatingVisible(false);
   }

   @Override public void onRefresh() {
      refreshFloatingView();
   }

   @Override public void onScreenshotFailed(Throwable th) {
      refreshFloatingView();
   }

   @Override public void onClick(View view) {
      // Click actions are matched by their position in ClickAction
      switch (clickAction.ordinal()) {
         // Ordinal 0 opens or closes the menu, 1 calls toggleRecording and 2 calls takeScreenshot,
         // both with the tag "floating_view". Any other ordinal does nothing, but the click event
         // below is still logged.
         case 0: {
            toggleMenu(view);
            break;
         }
         case 1: {
            getService()
              .ifPresent(ToggleRecordingConsumer.INSTANCE);
            break;
         }
         case 2: {
            getService()
              .ifPresent(TakeScreenshotConsumer.INSTANCE);
            break;
         }
      }
      app.util.AppUtils.logEventName("floating_btn_clicked");
   }

   public final void toggleMenu(View view) {
      // The given view's parent must be a ViewGroup that holds R.id.floating_menu. Looking the
      // menu up there, rather than keeping a stored reference, makes it work for whichever view is
      // currently bound.
      ViewGroup parent = (ViewGroup) view.getParent();
      View menuView = parent.findViewById(R.id.floating_menu);
      if (menuView.getVisibility() == View.VISIBLE) {
         menuView.setVisibility(View.GONE);
      } else {
         menuView.setVisibility(View.VISIBLE);
      }
      // Read back from the view after the change, so the flag always matches what is on screen.
      menuVisible.set(menuView.getVisibility() == View.VISIBLE);
   }

   @Override public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      switch(key){
         case "pref_floating_btn_size":
         case "pref_floating_btn_opacity":
         case "pref_hide_floating_button_in_rec":
         // Size, opacity and hide settings only need a refresh. A new click action must first be
         // reread from the preference by ClickActionConsumer.
         case "pref_hide_floating_btn": {
            refreshFloatingView();
            break;
         }
         case "pref_floating_btn_click_action": {
            getService()
              .ifPresent(new ClickActionConsumer(this));
            break;
         }
         default: {
            Timber.v("Ignoring onSharedPreferenceChanged for key=%s", new Object[]{key});
         }
      }

   }

   public final void setFloatingVisible(boolean visible) {
      Optional.ofNullable(floatingView)
        .ifPresent(new FloatingVisibilityConsumer(visible));
   }

   public final void refreshFloatingView() {
      // IsRecordingCallable returns isFloatingButtonShown, or false when there is no service.
      // RecordingStateCallback then shows or hides the view, and reloads it when it is shown.
      app.util.AppUtils.submitTask(new IsRecordingCallable(this))
        .continueWith(new RecordingStateCallback(this), app.tasks.Task.UI_THREAD_EXECUTOR, null);
   }

   public final void reloadFloatingView() {
      getService()
        .ifPresent(new FloatingViewReloadConsumer(this));
   }

   public final void removeFloatingView() {
      Optional.ofNullable(floatingView).ifPresent(holder -> {
         ((FloatingViewHolder) holder).remove();
      });
      Timber.v("Removed floating view", new Object[0]);
      // Clearing the field makes setFloatingVisible a no-op until a new holder is assigned.
      floatingView = null;
   }

   public final void bindFloatingButton(FloatingViewHolder floatingViewObject, CaptureService service) {
      View rootView = floatingViewObject.rootView;
      ImageView floatingButton = rootView.findViewById(R.id.image_floating_button);
      CustomizeFloatingButtonActivity.applyFloatingButtonStyle(floatingButton, service.preferences);
      // Passes the remembered menuVisible flag along with the menu view, so a rebuilt view keeps
      // the menu open or closed as it was.
      app.util.AppUtils.setVisible(
        rootView.findViewById(R.id.floating_menu),
        menuVisible.get());

      {
         ImageView recordButton = rootView.findViewById(R.id.record_icon);
         recordButton.setOnClickListener(new RecordClickListener(this, floatingButton));
         recordButton.setImageResource(service.coordinator.getRecordIcon());
      }

      {
         ImageView pauseResumeButton = rootView.findViewById(R.id.pause_resume_icon);
         // Both icons and the pause/resume visibility come from the coordinator, so the bound view
         // reflects the recording state at the time of binding.
         pauseResumeButton.setVisibility(service.coordinator.getControlVisibility());
         pauseResumeButton.setImageResource(service.coordinator.getPauseIcon());
         pauseResumeButton.setOnClickListener(new PauseClickListener(service));
      }

      {
         rootView.findViewById(R.id.screenshot_icon).setOnClickListener(new ScreenshotClickListener(this));
      }

      {
         rootView.findViewById(R.id.tools_icon).setOnClickListener(ToolsClickListener.INSTANCE);
      }

      {
         View homeIcon = rootView.findViewById(R.id.home_icon);
         homeIcon.setOnClickListener(new HomeClickListener(this));
         homeIcon.setVisibility(View.VISIBLE);
      }

      {
         View exitIcon = rootView.findViewById(R.id.exit_icon);
         // The exit listener receives the floating button, not the exit icon, so that toggleMenu
         // can find the menu in that button's parent.
         exitIcon.setOnClickListener(new ExitClickListener(this, floatingButton));
         exitIcon.setVisibility(service.coordinator.getExitVisibility());
      }
   }
}
