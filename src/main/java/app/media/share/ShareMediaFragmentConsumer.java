/*
 * Callback interface that receives a ShareMediaFragment through onFragmentReady.
 */
package app.media.share;

import com.tools.screenshot.media.share.ShareMediaFragment;

public interface ShareMediaFragmentConsumer {

    void onFragmentReady(ShareMediaFragment fragment);
}
