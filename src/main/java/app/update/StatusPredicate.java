/*
 * Stateless singleton; it casts every subject to PlayStoreAppUpdateAvailability, so other subject
 * types throw ClassCastException, and compares appUpdateInfo.p() with 2.
 */
package app.update;

import app.update.playstore.PlayStoreAppUpdateAvailability;

public final class StatusPredicate implements UpdatePredicate {

    public static final StatusPredicate INSTANCE = new StatusPredicate();

    @Override
    public final boolean test(final UpdateSubject subject) {
        return ((PlayStoreAppUpdateAvailability)subject).appUpdateInfo.updateAvailability() == 2;
    }

}
