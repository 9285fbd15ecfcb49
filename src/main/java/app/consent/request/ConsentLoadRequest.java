/*
 * Mutable consent request whose two id lists start empty and are filled by callers; debugGeography
 * stays null until it is set.
 */
package app.consent.request;

import app.consent.ConsentDebugSettings;
import app.consent.ConsentRequest;

import java.util.ArrayList;
import java.util.List;

public class ConsentLoadRequest implements ConsentRequest {
    public final List<String> publisherIds = new ArrayList<>();
    public final List<String> testDevices = new ArrayList<>();
    public ConsentDebugSettings debugGeography;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConsentLibConsentLoadRequest{");
        // Each field is prefixed with a comma, so the text begins ConsentLibConsentLoadRequest{,
        // publisherIds=[...].
        sb.append(", publisherIds=").append(this.publisherIds);
        sb.append(", testDevices=").append(this.testDevices);
        sb.append(", debugGeography=").append(this.debugGeography);
        sb.append('}');
        return sb.toString();
    }
}
