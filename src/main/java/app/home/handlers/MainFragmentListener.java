/*
 * Single-method callback that receives a MainFragment instance.
 */
package app.home.handlers;

import com.tools.screenshot.home.MainFragment;

public interface MainFragmentListener {
    public void onMainFragmentReady(MainFragment fragment);
}
