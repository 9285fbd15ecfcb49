/*
 * Stand-in for the consent SDK (com.google.ads.consent): where a consent request pretends the
 * device is, for debugging.
 */
package com.google.ads.consent;

public enum DebugGeography {
    DEBUG_GEOGRAPHY_DISABLED,
    DEBUG_GEOGRAPHY_EEA,
    DEBUG_GEOGRAPHY_NOT_EEA
}
