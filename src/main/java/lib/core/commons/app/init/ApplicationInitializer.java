/*
 * One step of the application's start, run once when the application is created.
 */
package lib.core.commons.app.init;

import android.app.Application;

public interface ApplicationInitializer {

    void initialize(Application application);
}
