/*
 * Joins the main screen to its navigation: the bottom navigation switches destinations, and the
 * toolbar shows each destination's label.
 */
package com.tools.screenshot.navigation;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.tools.screenshot.databinding.FragmentMainBinding;
import com.tools.screenshot.home.MainFragment;

import java.util.function.Consumer;

public class NavigationSetup implements Consumer<NavController> {

    public final MainFragment fragment;

    public NavigationSetup(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(NavController navController) {
        FragmentMainBinding binding = (FragmentMainBinding) fragment.getBinding();
        NavigationUI.setupWithNavController(binding.content.bottomNavViewMain, navController);
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                binding.content.toolbarTop.setTitle(destination.getLabel()));
    }
}
