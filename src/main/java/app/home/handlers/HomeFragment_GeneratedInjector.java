/*
 * The fragment component's side of HomeFragment's injection, as Hilt generates it.
 */
package app.home.handlers;

import com.tools.screenshot.home.HomeFragment;

public interface HomeFragment_GeneratedInjector {

    void injectHome(HomeFragment fragment);
}
