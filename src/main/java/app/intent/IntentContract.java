/*
 * An intent ready to start, built for the input it was made with.
 */
package app.intent;

import android.content.Intent;

public interface IntentContract<I> {

    Intent createIntent();
}
