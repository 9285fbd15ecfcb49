/*
 * Stand-in for the consent SDK (com.google.ads.consent), which no registry here serves: a consent
 * form that loads at once and, shown, closes at once as if the user chose the non-personalized
 * ads option (or personalized ads, when that is the only option offered); the choice is stored in
 * ConsentInformation as the SDK's form does. Its listener hears each step on the main thread.
 */
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public final class ConsentForm {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final ConsentFormListener listener;
    private final boolean personalizedOption;
    private final boolean nonPersonalizedOption;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        personalizedOption = builder.personalizedOption;
        nonPersonalizedOption = builder.nonPersonalizedOption;
    }

    public void load() {
        if (!personalizedOption && !nonPersonalizedOption) {
            mainHandler.post(() -> listener.onConsentFormError("The form offers no option"));
            return;
        }
        loaded = true;
        mainHandler.post(listener::onConsentFormLoaded);
    }

    public void show() {
        if (!loaded) {
            mainHandler.post(() -> listener.onConsentFormError("Consent form is not ready to be displayed."));
            return;
        }
        ConsentStatus choice = nonPersonalizedOption ? ConsentStatus.NON_PERSONALIZED : ConsentStatus.PERSONALIZED;
        ConsentInformation.getInstance(context).setConsentStatus(choice);
        mainHandler.post(() -> {
            listener.onConsentFormOpened();
            listener.onConsentFormClosed(choice, false);
        });
    }

    public static final class Builder {
        private final Context context;
        private ConsentFormListener listener = new ConsentFormListener() {
        };
        private boolean personalizedOption;
        private boolean nonPersonalizedOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
