/*
 * Injects the share screen; the fragment component implements it.
 */
package app.media.share;

import com.tools.screenshot.media.share.ShareMediaFragment;

public interface ShareMediaFragment_GeneratedInjector {

    void onFragmentReady(ShareMediaFragment fragment);
}
