/*
 * The state an action mode shows: how many items are selected, which is also its title.
 */
package ui.actionmode.state;

public class ActionModeState {

    public final int selectionCount;
    public final String title;

    public ActionModeState(int selectionCount) {
        this.selectionCount = selectionCount;
        this.title = String.valueOf(selectionCount);
    }
}
