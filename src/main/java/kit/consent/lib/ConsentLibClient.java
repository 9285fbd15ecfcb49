/*
 * Stand-in for the consent SDK client, which no registry here serves: there is no consent
 * service, so loading the user's consent and showing the consent form both fail.
 */
package kit.consent.lib;

import android.content.Context;

import app.consent.Consent;
import app.consent.ConsentRequest;
import app.consent.request.ConsentFormLoadRequest;

public class ConsentLibClient {

    public final Context context;

    public ConsentLibClient(Context context) {
        this.context = context;
    }

    public Consent loadConsent(ConsentRequest request) {
        throw new IllegalStateException("No consent service in this build");
    }

    public Consent showForm(ConsentFormLoadRequest request) {
        throw new IllegalStateException("No consent service in this build");
    }
}
