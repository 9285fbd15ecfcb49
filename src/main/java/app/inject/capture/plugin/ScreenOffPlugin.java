/*
 * The screen-off trigger of the capture service: while the service's parts are attached it hears
 * the screen turning off and tells the current capture state, which stops a recording when its
 * setting is on.
 */
package app.inject.capture.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tools.screenshot.service.CaptureService;

import lib.screenshot.app.service.component.ComponentContainer;

public class ScreenOffPlugin extends ComponentContainer<IntentFilter> {

    public CaptureService service;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (service != null) {
                service.coordinator.onScreenOff();
            }
        }
    };

    public ScreenOffPlugin() {
        super(new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void attach(CaptureService service) {
        this.service = service;
        service.registerReceiver(receiver, value);
    }

    @Override
    public void detach(CaptureService service) {
        if (this.service != null) {
            service.unregisterReceiver(receiver);
            this.service = null;
        }
    }
}
