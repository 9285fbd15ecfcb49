/*
 * Provides notifyState, whose empty body makes any notification sent through it do nothing.
 */
package ui.actionmode.callbacks;

import ui.actionmode.state.ActionModeState;

public final class ActionModeStateUtils {

    public static void notifyState(StateAwareCallback callback, ActionModeState state){

    }
}
