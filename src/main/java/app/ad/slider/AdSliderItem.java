/*
 * The viewer's ad page: a frame that the loaded ad's view goes into.
 */
package app.ad.slider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tools.screenshot.R;

import app.ui.binding.FrameBinding;
import ui.list.binding.BindingViewHolderFactory;

public final class AdSliderItem {
    public static final BindingViewHolderFactory VIEW_TYPE = new BindingViewHolderFactory(1,
            (LayoutInflater inflater, ViewGroup parent) -> new FrameBinding(
                    (FrameLayout) inflater.inflate(R.layout.item_ad_slider, parent, false)));
}
