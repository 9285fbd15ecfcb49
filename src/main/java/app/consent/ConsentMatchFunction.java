/*
 * Tests a collection of consent statuses against the consent held by the captured resource.
 */
package app.consent;

import app.resource.Resource;
import java.util.function.Function;

import java.util.Collection;

public final class ConsentMatchFunction implements Function {
    public final Resource resource;

    public ConsentMatchFunction(Resource resource) {
        this.resource = resource;
    }

    @Override
    public final Object apply(Object obj) {
        Resource resource = this.resource;
        Collection consentStatuses = (Collection) obj;
        // The status check comes first, so data is cast to Consent only for a LOADED resource. A
        // LOADED resource with status S gives true for {S} and false for an empty collection.
        return resource.status == Resource.Status.LOADED && consentStatuses.contains(((Consent) resource.data).status);
    }
}
