/*
 * Single-method callback that receives a HomeFragment instance.
 */
package app.home.handlers;

import com.tools.screenshot.home.HomeFragment;

public interface HomeFragmentListener {
    public void onHomeFragmentReady(HomeFragment fragment);
}
