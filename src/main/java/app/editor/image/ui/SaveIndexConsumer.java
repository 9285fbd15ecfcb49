/*
 * Consumer given the screen's ViewPagerMainBinding. It writes the pager's current page into the
 * captured Bundle under "currentImageIndex", the key RestoreIndexConsumer reads back.
 */
package app.editor.image.ui;

import android.os.Bundle;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import app.analytics.ecommerce.model.ItemRef;
import app.ui.binding.ViewPagerMainBinding;

import java.util.function.Consumer;

public final class SaveIndexConsumer implements Consumer {
    public final Bundle savedState;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        Bundle bundle = this.savedState;
        ViewPagerMainBinding viewPagerMainBinding = (ViewPagerMainBinding) obj;
        ItemRef toolbarTopEvent = ImageEditorFragment.toolbarTopAnalyticsEvent;
        // Example: on the third page getCurrentItem returns 2, so 2 is stored and later restored
        // into the pending position.
        bundle.putInt("currentImageIndex", viewPagerMainBinding.viewPager.getCurrentItem());
    }

    public SaveIndexConsumer(Bundle bundle) {
        this.savedState = bundle;
    }
}
