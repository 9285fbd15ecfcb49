/*
 * The content a loaded ad carries in its AdLoadResult.
 */
package app.ads.core;

public interface AdPayload {
}
