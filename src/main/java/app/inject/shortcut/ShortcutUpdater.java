/*
 * The launcher-shortcut updater that the home view model and the capture service are built with.
 * Neither calls a member of it yet.
 */
package app.inject.shortcut;

public interface ShortcutUpdater {
}
