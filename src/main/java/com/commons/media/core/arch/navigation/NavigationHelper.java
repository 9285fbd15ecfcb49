/*
 * Follows a navigation action from the current destination: the app's navigation helper, under
 * the name these screens give it.
 */
package com.commons.media.core.arch.navigation;

import android.content.Context;

import androidx.navigation.NavController;

public class NavigationHelper extends platform.navigation.NavigationHelper {

    public NavigationHelper(Context context, NavController navController) {
        super(context, navController);
    }
}
