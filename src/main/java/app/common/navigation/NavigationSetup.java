/*
 * Pairs a screen's context with its navigation controller. apply takes the screen back to the
 * destination it came from, which is what the toolbar's up button and the close and back handlers
 * ask for.
 */
package app.common.navigation;

import android.content.Context;

import androidx.navigation.NavController;

public class NavigationSetup {

    public final Context context;
    public final NavController navController;

    public NavigationSetup(Context context, NavController navController) {
        this.context = context;
        this.navController = navController;
    }

    public void apply() {
        navController.navigateUp();
    }
}
