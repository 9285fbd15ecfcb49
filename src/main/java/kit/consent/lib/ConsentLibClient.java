/*
 * The app's client of the consent SDK (com.google.ads.consent). loadConsent asks the SDK for the
 * user's consent with the request's publisher ids, test devices and debug geography; showForm
 * loads the SDK's consent form (personalized and non-personalized ads offered), shows it, and
 * answers the consent the user chose when it closes. Unknown consent counts as required while the
 * SDK places the device in the EEA or cannot place it. Answers come on the main thread.
 */
package kit.consent.lib;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;

import java.net.MalformedURLException;
import java.net.URL;

import app.consent.Consent;
import app.consent.ConsentStatus;
import app.consent.ConsentType;
import app.consent.request.ConsentFormLoadRequest;
import app.consent.request.ConsentLoadRequest;
import app.util.callback.Callback;

public class ConsentLibClient {

    public final Context context;

    public ConsentLibClient(Context context) {
        this.context = context;
    }

    /**
     * Each call adds the request's test devices to the ConsentInformation instance for this
     * context before asking for an update. The SDK's status reaches onLoaded through toConsent,
     * and a failure reason string reaches onError wrapped in an IllegalStateException.
     */
    public void loadConsent(ConsentLoadRequest request, Callback<Consent> onLoaded, Callback<Throwable> onError) {
        ConsentInformation information = ConsentInformation.getInstance(context);
        for (String device : request.testDevices) {
            information.addTestDevice(device);
        }
        if (request.debugGeography != null) {
            // The app's debug geography picks the SDK value at the same ordinal, so the two enums
            // must list their values in the same order; for example, the app's second value
            // selects the SDK's second value.
            information.setDebugGeography(DebugGeography.values()[request.debugGeography.ordinal()]);
        }
        information.requestConsentInfoUpdate(request.publisherIds.toArray(new String[0]),
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(com.google.ads.consent.ConsentStatus status) {
                        onLoaded.accept(toConsent(status));
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String reason) {
                        onError.accept(new IllegalStateException(reason));
                    }
                });
    }

    /**
     * A privacy policy URL that does not parse goes to onError, and no form is built or loaded.
     */
    public void showForm(ConsentFormLoadRequest request, Callback<Consent> onClosed, Callback<Throwable> onError) {
        URL privacyUrl;
        try {
            privacyUrl = new URL(request.privacyPolicyUrl);
        } catch (MalformedURLException e) {
            onError.accept(e);
            return;
        }
        // A one-element array lets the listener, which is created inside the builder chain, reach
        // the form that build returns. form[0] is assigned before load runs, so
        // onConsentFormLoaded can show it.
        ConsentForm[] form = new ConsentForm[1];
        form[0] = new ConsentForm.Builder(request.context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        form[0].show();
                    }

                    @Override
                    public void onConsentFormClosed(com.google.ads.consent.ConsentStatus status, Boolean adFree) {
                        onClosed.accept(toConsent(status));
                    }

                    @Override
                    public void onConsentFormError(String reason) {
                        onError.accept(new IllegalStateException(reason));
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // Nothing appears on screen until the SDK reports the form loaded and the listener calls
        // show.
        form[0].load();
    }

    /**
     * UNKNOWN becomes REQUIRED when the SDK places the device in the EEA or cannot place it, and
     * otherwise stays UNKNOWN with no type set. Every other status becomes OBTAINED, typed
     * PERSONALIZED only for PERSONALIZED and NON_PERSONALIZED for the rest.
     */
    public Consent toConsent(com.google.ads.consent.ConsentStatus status) {
        if (status == com.google.ads.consent.ConsentStatus.UNKNOWN) {
            return new Consent(ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()
                    ? ConsentStatus.REQUIRED : ConsentStatus.UNKNOWN);
        }
        Consent consent = new Consent(ConsentStatus.OBTAINED);
        consent.type = status == com.google.ads.consent.ConsentStatus.PERSONALIZED
                ? ConsentType.PERSONALIZED : ConsentType.NON_PERSONALIZED;
        return consent;
    }
}
