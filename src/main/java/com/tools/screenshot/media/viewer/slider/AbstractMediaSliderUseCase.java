/*
 * Adapts MediaSliderController calls to a DeleteMediaViewContract presenter, which holds all the
 * state. This class only forwards lifecycle calls (attachTo, release), callback registration and
 * item visibility events. Items arriving as plain Objects are cast to SelectionListener before
 * being passed on.
 */
package com.tools.screenshot.media.viewer.slider;

import app.delete.DeleteMediaViewContract;
import app.delete.SelectionListener;
import app.media.slider.MediaSliderController;
import app.util.callback.Callback;
import app.resource.ComponentHost;

public abstract class AbstractMediaSliderUseCase implements MediaSliderController {

    public final DeleteMediaViewContract sliderPresenter;

    public AbstractMediaSliderUseCase(DeleteMediaViewContract sliderPresenter) {
        this.sliderPresenter = sliderPresenter;
    }

    @Override public void release() {
        sliderPresenter.release();
    }

    @Override public void onMediaShown(Object item) {
        // Throws ClassCastException if the slider reports an item that is not a SelectionListener.
        // onMediaHidden below does the same.
        SelectionListener media = (SelectionListener) item;
        sliderPresenter.onMediaShown(media);
    }

    @Override public void onMediaHidden(Object item) {
        SelectionListener media = (SelectionListener) item;
        sliderPresenter.onMediaHidden(media);
    }

    @Override public void showItem(SelectionListener item) {
        sliderPresenter.onMediaHidden(item);
    }

    @Override public void onItemLoaded(SelectionListener item) {
        sliderPresenter.onMediaShown(item);
    }

    @Override
    public void attachTo(ComponentHost host) {
        sliderPresenter.attachTo(host);
    }

    @Override
    public void addCallback(Callback<SelectionListener> callback) {
        sliderPresenter.addCallback(callback);
    }
}
