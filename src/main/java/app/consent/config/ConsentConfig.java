/*
 * What a screen's consent form is loaded with: the consent request and the activity that shows
 * the form.
 */
package app.consent.config;

import android.content.Context;

import app.consent.ConsentRequest;

public class ConsentConfig {

    public final ConsentRequest consentRequest;
    public final Context context;

    public ConsentConfig(ConsentRequest consentRequest, Context context) {
        this.consentRequest = consentRequest;
        this.context = context;
    }
}
