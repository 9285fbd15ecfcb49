/*
 * Mappers for fragments found in a navigation container.
 */
package com.tools.screenshot.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.Function;

public final class NavHostMappers {

    public static final Function<Fragment, NavHostFragment> NAV_HOST_FRAGMENT = fragment -> (NavHostFragment) fragment;
}
