/*
 * Predicate that keeps the ServiceItem whose key equals the given name. findServiceItem uses it,
 * and a candidate that is not a ServiceItem fails the cast.
 */
package app.capture.state;

import app.item.ServiceItem;

import com.google.common.base.Predicate;

public final class NameMatchPredicate implements Predicate {

    public final String expectedName;

    public NameMatchPredicate(String expectedName) {
        this.expectedName = expectedName;
    }

    @Override
    public final boolean apply(Object candidate) {
        String expected = expectedName;
        ServiceItem serviceItem = (ServiceItem) candidate;
        return serviceItem.getKey().equals(expected);
    }
}
