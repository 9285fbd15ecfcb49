/*
 * Opens the drawer of a DrawerLayout from one edge.
 */
package com.tools.screenshot.navigation;

import androidx.drawerlayout.widget.DrawerLayout;

import app.screenshot.task.Task;

/**
 * A task that, when called, opens the drawer at the given gravity, such as Gravity.START, and
 * returns null for Void. DrawerLayout throws if no drawer sits on that edge.
 */
public class DrawerOpener implements Task<Void> {

    public final DrawerLayout drawerLayout;
    public final int gravity;

    public DrawerOpener(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
    }

    @Override
    public Void call() {
        drawerLayout.openDrawer(gravity);
        return null;
    }
}
