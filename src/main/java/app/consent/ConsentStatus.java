/*
 * Where the user stands on ad consent: not known yet, asked for (the user must answer the form),
 * or given.
 */
package app.consent;

public enum ConsentStatus {
    UNKNOWN,
    REQUIRED,
    OBTAINED;

    /** Ads may load once consent is given. */
    public boolean canLoadAds() {
        return this == OBTAINED;
    }
}
