/*
 * The fragment component's side of MainFragment's injection, as Hilt generates it.
 */
package app.home.handlers;

import com.tools.screenshot.home.MainFragment;

public interface MainFragment_GeneratedInjector {

    void injectMain(MainFragment fragment);
}
