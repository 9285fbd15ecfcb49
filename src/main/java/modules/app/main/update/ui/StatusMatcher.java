/*
 * Keeps the entries of the update-type table whose type the available update allows.
 */
package modules.app.main.update.ui;

import app.update.UpdateSubject;
import app.update.UpdateType;
import app.update.playstore.PlayStoreAppUpdateAvailability;

import java.util.Map;
import java.util.function.Predicate;

public class StatusMatcher implements Predicate<Map.Entry<UpdateType, UpdateStatus>> {

    public final UpdateSubject subject;

    public StatusMatcher(UpdateSubject subject) {
        this.subject = subject;
    }

    @Override
    public boolean test(Map.Entry<UpdateType, UpdateStatus> entry) {
        return ((PlayStoreAppUpdateAvailability) subject).isUpdateAllowed(entry.getKey());
    }
}
