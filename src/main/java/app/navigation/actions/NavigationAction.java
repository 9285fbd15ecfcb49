/*
 * Something a screen's navigator does for it.
 */
package app.navigation.actions;

public interface NavigationAction {

    void run(Navigator navigator);
}
