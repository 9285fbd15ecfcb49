/*
 * Told when saving the drawing failed.
 */
package app.draw.attributes.ui;

public interface DrawerCancelListener {
    void onCancelled();
}
