/*
 * What a drawer item tap ends with: the host fragment's drawer closes, and the tap counts as
 * handled.
 */
package com.tools.screenshot.navigation;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.screenshot.task.Task;

public class EnabledState implements Task<Boolean> {

    public final Fragment hostFragment;

    public EnabledState(Fragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public Boolean call() {
        ((DrawerLayout) hostFragment.requireView()).closeDrawers();
        return true;
    }
}
