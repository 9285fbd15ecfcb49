/*
 * Puts an ad payload into the shared Resource status, data and error triple. Factories build the
 * three shapes used here: failed with an error, loaded with an ad, and loaded with nothing.
 */
package app.ads.core;

import app.resource.Resource;

public class AdLoadResult extends Resource<AdPayload> {

    public AdLoadResult(Status status, AdPayload data, Throwable error) {
        super(status, data, error);
    }

    public static AdLoadResult failed(Throwable throwable) {
        return new AdLoadResult(Status.FAILED, null, throwable);
    }

    public static AdLoadResult loaded(AdPayload ad) {
        return new AdLoadResult(Status.LOADED, ad, null);
    }

    public static AdLoadResult loadedEmpty() {
        return new AdLoadResult(Status.LOADED, null, null);
    }

    /**
     * True only for LOADED with no payload attached, which is exactly what loadedEmpty builds.
     */
    public boolean isSuccess() {
        return status == Status.LOADED && data == null;
    }
}
