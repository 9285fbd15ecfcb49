/*
 * Stateless function that reads the screenshot_method extra from an Intent. When the extra is
 * absent, ReadyState falls back to unknown.
 */
package app.capture.state;

import android.content.Intent;

import java.util.function.Function;

public final class ScreenshotMethodExtractor implements Function {

    public static final ScreenshotMethodExtractor INSTANCE = new ScreenshotMethodExtractor();

    @Override
    public final Object apply(Object input) {
        return ((Intent) input).getStringExtra("screenshot_method");
    }
}
