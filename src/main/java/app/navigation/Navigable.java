/*
 * A screen that can start another activity for a result, as fragments and activities can.
 */
package app.navigation;

import android.content.Intent;

public interface Navigable {

    void startActivityForResult(Intent intent, int requestCode);
}
