/*
 * Action that casts the observed value to DeleteMediaView and dismisses its dialog.
 */
package app.delete;

import app.lifecycle2.Observer;

public class EmptyStateAction implements Observer {

    @Override
    public void onChanged(Object value) {
        ((DeleteMediaView) value).dismissDialog();
    }
}
