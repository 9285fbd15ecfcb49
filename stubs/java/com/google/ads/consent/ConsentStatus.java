/*
 * Stand-in for the consent SDK (com.google.ads.consent), which no registry here serves: the
 * user's consent as the SDK keeps it.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
