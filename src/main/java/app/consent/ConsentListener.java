/*
 * Hears about the consent form of a consent view model.
 */
package app.consent;

public interface ConsentListener {
}
