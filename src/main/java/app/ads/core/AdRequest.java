/*
 * What a screen asks an ad for when it observes it.
 */
package app.ads.core;

public interface AdRequest {
}
