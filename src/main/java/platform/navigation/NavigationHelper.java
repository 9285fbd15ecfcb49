/*
 * Follows a navigation action from the current destination. An action that the current
 * destination does not have (a second tap while the first navigation runs) is logged and ignored.
 */
package platform.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import timber.log.Timber;

public class NavigationHelper implements app.controller.NavigationController {

    public final Context context;
    public final NavController navController;

    public NavigationHelper(Context context, NavController navController) {
        this.context = context;
        this.navController = navController;
    }

    public void navigate(int actionId) {
        navigate(actionId, null);
    }

    @Override
    public void navigate(int actionId, Bundle args) {
        try {
            navController.navigate(actionId, args);
        } catch (IllegalArgumentException e) {
            Timber.w(e);
        }
    }
}
