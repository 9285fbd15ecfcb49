/*
 * Marker interface with no methods; ImageSaver implements it.
 */
package app.screenshot.save;

public interface SaveTarget {
}
