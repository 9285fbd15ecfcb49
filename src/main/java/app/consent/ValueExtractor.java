/*
 * Stateless function mapping a ConsentFormLoadRequest to its required consent statuses; one shared
 * INSTANCE serves all callers.
 */
package app.consent;

import app.consent.request.ConsentFormLoadRequest;
import java.util.function.Function;

public final class ValueExtractor implements Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((ConsentFormLoadRequest) obj).requiredConsentStatuses;
    }
}
