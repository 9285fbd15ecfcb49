/*
 * Bundles what loading a consent form needs: the underlying consent request, the consent statuses
 * that call for the form, an Android Context and a privacy policy URL. All of these are fixed at
 * construction, and only the loadFormOnClose flag can change afterwards.
 */
package app.consent.request;

import android.content.Context;

import app.consent.ConsentRequest;
import app.consent.ConsentStatus;

import java.util.Collection;

public class ConsentFormLoadRequest {
    public final ConsentRequest consentLoadRequest;
    public final Collection<ConsentStatus> requiredConsentStatuses;
    public final Context context;

    public final String privacyPolicyUrl;

    /**
     * This is the only mutable field; it starts as false and callers set it after construction.
     */
    public boolean loadFormOnClose;

    public ConsentFormLoadRequest(ConsentRequest consentLoadRequest, Collection<ConsentStatus> requiredConsentStatuses, Context context, String privacyPolicyUrl) {
        this.consentLoadRequest = consentLoadRequest;
        this.requiredConsentStatuses = requiredConsentStatuses;
        this.context = context;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConsentLibConsentFormLoadRequest{");
        // The output nests the first three fields inside a quoted group labeled super, for example
        // ConsentLibConsentFormLoadRequest{super='ConsentFormLoadRequest{...}'privacyPolicyUrl='x',
        // loadFormOnClose=false}.
        sb.append("super='").append(("ConsentFormLoadRequest{" +
                "consentLoadRequest=" + this.consentLoadRequest +
                ", requiredConsentStatuses=" + this.requiredConsentStatuses +
                ", context=" + this.context +
                '}')).append('\'');
        sb.append("privacyPolicyUrl='").append(this.privacyPolicyUrl).append('\'');
        sb.append(", loadFormOnClose=").append(this.loadFormOnClose);
        sb.append('}');
        return sb.toString();
    }
}
