/*
 * What the user did with a loaded ad, as a loaded result's payload.
 */
package app.lib.ads;

import app.ads.core.AdPayload;

public enum AdEvent implements AdPayload {
    IMPRESSION,
    OPENED,
    CLICKED,
    CLOSED
}
