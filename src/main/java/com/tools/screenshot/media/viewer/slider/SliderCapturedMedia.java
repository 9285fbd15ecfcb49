/*
 * Supplies the captured media list in the slider's item type, reusing AbstractCapturedMedia to
 * load it with the given context, preferences and capture directories. Its only own logic is
 * mapItems, which turns each loaded Media into a slider Item through MediaItemMapper while keeping
 * the order of the input list; the lifecycle callbacks only forward to the shared
 * LifecycleBindings defaults.
 */
package com.tools.screenshot.media.viewer.slider;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tools.screenshot.media.captured.AbstractCapturedMedia;

import app.preference.PreferenceStore;
import app.recycler.listener.Item;
import app.captured.CaptureDirs;
import app.media.Media;
import app.media.slider.MediaItemMapper;
import app.resource.LifecycleBindings;

import java.util.stream.Collectors;

import java.util.List;

public class SliderCapturedMedia extends AbstractCapturedMedia<Item> {

    public SliderCapturedMedia(Context context, PreferenceStore preferenceStore, CaptureDirs captureDirs) {
        super(context, preferenceStore, captureDirs);
    }

    @Override
    public List<Item> mapItems(List<Media> mediaList) {
        // The raw List cast is needed because the stream yields the mapper's output type rather
        // than Item; an empty input gives an empty list.
        return (List) mediaList.stream()
                .map(MediaItemMapper.INSTANCE)
                .collect(Collectors.toList());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleBindings.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleBindings.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleBindings.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleBindings.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleBindings.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleBindings.onStop(this);
    }
}
