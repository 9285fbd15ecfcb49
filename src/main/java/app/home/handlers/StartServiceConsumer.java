/*
 * Starts a service from each Intent it receives, through whatever the fragment's S1() returns.
 * Input that is not an Intent fails the cast.
 */
package app.home.handlers;

import android.content.Intent;

import com.tools.screenshot.home.HomeFragment;

import java.util.function.Consumer;

public final class StartServiceConsumer implements Consumer {
    public final HomeFragment homeFragment;

    public StartServiceConsumer(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        this.homeFragment.requireContext().startService((Intent) obj);
    }
}
