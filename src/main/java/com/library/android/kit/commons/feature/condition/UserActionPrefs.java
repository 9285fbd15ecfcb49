/*
 * Tells whether the user has already done the action that a feature waits for.
 */
package com.library.android.kit.commons.feature.condition;

public interface UserActionPrefs {

    boolean hasUserAction();
}
