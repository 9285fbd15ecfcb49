/*
 * Hears that the media was shared.
 */
package app.subscribe;

public interface ShareMediaSubscriber {

    void onSubscribed();
}
