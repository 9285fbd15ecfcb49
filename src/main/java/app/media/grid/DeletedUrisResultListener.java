/*
 * Fragment result listener that pulls the "deletedUris" list from the result bundle and hands it
 * to DeletedUrisConsumer when present.
 */
package app.media.grid;

import android.os.Bundle;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.Optional;

public final class DeletedUrisResultListener implements androidx.fragment.app.FragmentResultListener {

    public final CapturedMediaFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // A bundle without that key gives an empty Optional, so nothing happens. The requestKey is
        // not checked.
        Optional.ofNullable(result.getParcelableArrayList("deletedUris"))
                .ifPresent(new DeletedUrisConsumer(fragment));

    }

    public DeletedUrisResultListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }
}
