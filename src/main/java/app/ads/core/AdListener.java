/*
 * Something an ad hands itself to once it has loaded, such as the views that show a native ad.
 */
package app.ads.core;

public interface AdListener {
}
