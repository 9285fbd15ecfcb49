/*
 * Holds keyOf, which returns null for every Selectable, null included.
 */
package ui.actionmode;

public final class ActionModeUtils {

    public static Object keyOf(Selectable selectable) {
        return null;
    }
}
