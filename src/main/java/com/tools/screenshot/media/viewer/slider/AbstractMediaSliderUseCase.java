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
        sliderPresenter.removeAllObservers();
    }

    @Override public void onMediaShown(Object item) {
        // Throws ClassCastException if the slider reports an item that is not a SelectionListener.
        // onMediaHidden below does the same.
        SelectionListener media = (SelectionListener) item;
        sliderPresenter.addObserver(media);
    }

    @Override public void onMediaHidden(Object item) {
        SelectionListener media = (SelectionListener) item;
        sliderPresenter.removeObserver(media);
    }

    @Override public void showItem(SelectionListener item) {
        sliderPresenter.removeObserver(item);
    }

    @Override public void onItemLoaded(SelectionListener item) {
        sliderPresenter.addObserver(item);
    }

    @Override
    public void attachTo(ComponentHost host) {
        sliderPresenter.attachTo(host);
    }

    @Override
    public void addCallback(Callback<SelectionListener> callback) {
        sliderPresenter.forEachObserver(callback);
    }

    @Override
    public void addObserver(SelectionListener listener) {
        sliderPresenter.addObserver(listener);
    }

    @Override
    public void removeObserver(SelectionListener listener) {
        sliderPresenter.removeObserver(listener);
    }

    @Override
    public void removeAllObservers() {
        sliderPresenter.removeAllObservers();
    }

    @Override
    public void forEachObserver(Callback<SelectionListener> callback) {
        sliderPresenter.forEachObserver(callback);
    }
}
