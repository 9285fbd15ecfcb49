/*
 * What a consent store is asked with when consent is loaded.
 */
package app.consent;

public interface ConsentRequest {
}
