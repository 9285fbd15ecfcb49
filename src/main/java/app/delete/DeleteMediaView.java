/*
 * View side of media deletion. It exposes its view model and lifecycle holder, and receives Uris
 * to show, an index to show, dialog dismissal and refresh requests; the action classes in this
 * package call into it.
 */
package app.delete;

import android.net.Uri;

import app.lifecycle2.LifecycleHolder;
import app.resource.ComponentHost;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.Collection;

public interface DeleteMediaView extends LifecycleHolder.Provider, ComponentHost {

    void showMediaUris(Collection<Uri> uris);

    void showIndex(int index);

    void dismissDialog();

    void refresh();

    DeleteMediaViewModel getViewModel();
}
