/*
 * Stand-in for the consent SDK (com.google.ads.consent): hears the answer to a consent
 * information update.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
