/*
 * Binds a navigation drawer screen: a DrawerLayout, a NavigationView, and the nested
 * BottomNavBinding that holds the main content.
 */
package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class DrawerMainBinding implements ViewBinding {
    public final DrawerLayout rootView;
    /**
     * Reach the bottom navigation bar and toolbar through this nested binding's fields.
     */
    public final BottomNavBinding contentMain;
    /**
     * This is kept apart from rootView although both are DrawerLayout. The constructor stores each
     * argument as given and does not require them to be the same object.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public DrawerMainBinding(DrawerLayout rootView, BottomNavBinding contentMain,
                               DrawerLayout drawerLayout, NavigationView navigationView) {
        this.rootView = rootView;
        this.contentMain = contentMain;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
