/*
 * The activity component's side of MainActivity's injection, as Hilt generates it.
 */
package app.home.handlers;

import com.tools.screenshot.home.MainActivity;

public interface MainActivityListener {

    void injectMain(MainActivity activity);
}
