/*
 * Value callback that hands the captured SliderItems to a MediaSliderView; LoadSliderItemsCallable
 * returns it when the items load without error.
 */
package app.media.slider;

import app.lifecycle2.ValueCallback;

public class SliderItemsCallback implements ValueCallback {

    public SliderItemsCallback(SliderItems items) {
        this.items = items;
    }

    public final SliderItems items;

    @Override
    public void onValue(Object object) {
        ((MediaSliderView) object).showItems(items);
    }
}
