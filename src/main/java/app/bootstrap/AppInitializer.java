/*
 * Runs at application start: puts a new MediaStoreService built from the application into f_2.b,
 * then passes the application to f_2.s.
 */
package app.bootstrap;

import android.app.Application;

import app.util.AppUtils;

import lib.core.commons.app.init.ApplicationInitializer;
import app.common.tracking.MediaTracking;

public class AppInitializer implements ApplicationInitializer {

    @Override
    public void initialize(Application application) {
        AppUtils.mediaTracking = new MediaTracking(application);
        AppUtils.initAnalytics(application);
    }
}
