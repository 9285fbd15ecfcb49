/*
 * Sets up a navigation-host activity: its layout becomes the content, and on a fresh start the
 * layout's host fragment gets the activity's graph, with the launch intent's extras as the start
 * destination's arguments.
 */
package app.screenshot.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;

public class NavHostDelegate {

    public void attach(AppCompatActivity activity, NavHost host, int layoutId, Bundle savedInstanceState) {
        activity.setContentView(layoutId);
        if (savedInstanceState == null) {
            final NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            navHostFragment.getNavController().setGraph(host.getNavGraphId(), activity.getIntent().getExtras());
        }
    }
}
