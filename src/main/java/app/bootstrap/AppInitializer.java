/*
 * Runs at application start: puts a new MediaStoreService built from the application into f_2.b,
 * then passes the application to f_2.s.
 */
package app.bootstrap;

import android.app.Application;

import app.util.f_2;

import lib.core.commons.app.init.ApplicationInitializer;
import lib.core.events.impl.MediaStoreService;

public class AppInitializer implements ApplicationInitializer {

    @Override
    public void initialize(Application application) {
        f_2.b = new MediaStoreService(application);
        f_2.s(application);
    }
}
