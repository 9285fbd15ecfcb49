/*
 * Hears that the application was created.
 */
package app.commons.listener;

import android.app.Application;

public interface ApplicationCreatedListener {

    void onApplicationCreated(Application application);
}
