/*
 * Observer whose onChanged casts the received value to DrawerCancelListener and calls onCancelled
 * on it.
 */
package app.draw.attributes.ui;

import app.lifecycle2.Observer;

public class DialogDismissCallback implements Observer {
    @Override // app.lifecycle2.Observer
    public void onChanged(Object obj) {
        ((DrawerCancelListener) obj).onCancelled();
    }
}
