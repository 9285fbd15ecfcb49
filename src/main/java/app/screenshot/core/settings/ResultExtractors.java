/*
 * Reads the answer a settings screen sends back: BOOLEAN gives the flag it stored under
 * EXTRA_RESULT, false when it stored none.
 */
package app.screenshot.core.settings;

import android.content.Intent;

import java.util.function.Function;

public final class ResultExtractors {

    public static final String EXTRA_RESULT = "result";

    public static final Function<Intent, Boolean> BOOLEAN = intent -> intent.getBooleanExtra(EXTRA_RESULT, false);
}
