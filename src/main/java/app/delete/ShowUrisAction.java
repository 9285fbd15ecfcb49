/*
 * Observer action that casts the value to DeleteMediaView and shows the Uris it holds. The
 * collection is passed as held.
 */
package app.delete;

import android.net.Uri;

import app.lifecycle2.Observer;

import java.util.Collection;

public class ShowUrisAction implements Observer {

    public final Collection<Uri> uris;

    public ShowUrisAction(Collection<Uri> uris) {
        this.uris = uris;
    }

    @Override
    public void onChanged(Object value) {
        ((DeleteMediaView) value).showMediaUris(uris);
    }
}
