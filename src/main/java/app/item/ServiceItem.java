/*
 * A named switch that a capture state can read once (isEnabled, then reset) or release.
 */
package app.item;

public interface ServiceItem {

    String getKey();

    boolean isEnabled();

    void reset();

    void release();
}
