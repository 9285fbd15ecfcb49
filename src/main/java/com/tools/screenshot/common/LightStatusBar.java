/*
 * Host lifecycle observer that, on create, sets the light status bar flag on the host activity's
 * decor view when f_2.w() holds and the configuration is not night mode. attachTo stores the host
 * and registers this observer through host.c().a. onDestroy clears the host, so onCreate relies on
 * running between attach and destroy.
 */
package com.tools.screenshot.common;

import android.content.res.Configuration;
import android.view.View;

import app.resource.ComponentHost;
import app.resource.HostLifecycleObserver;
import app.util.AppUtils;

public class LightStatusBar implements HostLifecycleObserver {

    public ComponentHost host;

    @Override
    public void attachTo(ComponentHost host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate() {
        // only outside night mode
        if (AppUtils.isAtLeastM() && (host.getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            setLightStatusBar();
        }
    }

    @Override
    public void onDestroy() {
        host = null;
    }

    private void setLightStatusBar() {
        View view = host.getAppCompatActivity().getWindow().getDecorView();
        int flags = view.getSystemUiVisibility();
        // OR keeps any visibility flags that are already set.
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
    }
}
