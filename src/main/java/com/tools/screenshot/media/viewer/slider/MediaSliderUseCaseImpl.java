/*
 * Turns a launching intent into the set of slider items and serves the item-level operations the
 * slider needs. createItemFromIntent builds the SliderItems once and caches it in sliderResult,
 * and both later calls and deleteItem work on that cached object. Items come either from a single
 * external URI that passes the view or edit filter, or from the captured media list when the
 * intent carries a URI but no action. getPrintData loads a bitmap for printing, and removeItem
 * hands valid media items to MediaItemUriConsumer.
 */
package com.tools.screenshot.media.viewer.slider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import app.print.PrintData;
import app.intent.ActionPredicate;
import app.intent.MimeTypePredicate;
import app.intent.SupportedPredicate;

import app.captured.CapturedMediaRepository;
import app.delete.DeleteMediaViewContract;
import app.media.slider.ImageSliderItem;
import app.media.slider.MediaItemUriConsumer;
import app.media.slider.MediaType;
import app.media.slider.SliderException;
import app.media.slider.SliderItems;
import app.media.slider.SliderMediaItem;
import app.recycler.listener.Item;
import app.resource.LifecycleBindings;
import app.util.AppUtils;

import java.util.Optional;
import java.util.function.Predicate;

import java.util.List;

import timber.log.Timber;

public class MediaSliderUseCaseImpl extends AbstractMediaSliderUseCase {

    /**
     * Accepts an intent whose action is EDIT or VIEW, whose MIME type matches image or video, and
     * which SupportedPredicate also accepts; each action and type pair is grouped before the or,
     * so a match needs all three parts of one branch.
     */
    public static final Predicate<Intent> VIEWABLE_INTENT_FILTER =
            new ActionPredicate(Intent.ACTION_EDIT).and(new MimeTypePredicate("video/"))
                    .and(SupportedPredicate.INSTANCE)
                    .or(new ActionPredicate(Intent.ACTION_EDIT).and(new MimeTypePredicate("image/"))
                            .and(SupportedPredicate.INSTANCE))
                    .or(new ActionPredicate(Intent.ACTION_VIEW).and(new MimeTypePredicate("image/"))
                            .and(SupportedPredicate.INSTANCE))
                    .or(new ActionPredicate(Intent.ACTION_VIEW).and(new MimeTypePredicate("video/"))
                            .and(SupportedPredicate.INSTANCE));

    /**
     * Result of the first createItemFromIntent, null until then; deleteItem expects it to be set.
     */
    public SliderItems sliderResult;
    public final CapturedMediaRepository<Item> capturedMedia;
    public final Context context;

    public MediaSliderUseCaseImpl(SliderCapturedMedia capturedMedia, Context context,
                                  DeleteMediaViewContract view) {
        super(view);
        this.capturedMedia = capturedMedia;
        this.context = context;
    }

    @Override
    public PrintData getPrintData(Item previewItem) {
        SliderMediaItem mediaItem = toMediaItem(previewItem);

        Bitmap bitmap;
        // The future's get blocks until the bitmap is decoded, so this must run off the main
        // thread; any failure, including interruption, is rethrown as SliderException.
        try {
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(mediaItem.getUri())
                    .submit()
                    .get();
        } catch (Throwable e) {
            throw new SliderException(e);
        }
        Context printContext = context;
        // The nanosecond time keeps job names distinct between calls.
        String jobName = "Print_Image_" + System.nanoTime();
        Preconditions.checkNotNull(printContext, "must provide context");
        Preconditions.checkNotNull(bitmap, "must provide bitmap");
        return new PrintData(printContext, 1, jobName, 2, bitmap, 2, null);
    }

    /**
     * An item that is not a SliderMediaItem fails the cast with ClassCastException; a slider item
     * that is not a media item fails checkArgument with IllegalArgumentException.
     */
    public final SliderMediaItem toMediaItem(Item item) {
        SliderMediaItem mediaItem = (SliderMediaItem) item;
        Preconditions.checkArgument(mediaItem.isMediaItem(), "Not media item");
        return mediaItem;
    }

    @Override
    public void deleteItem(Item item) {
        // Records the item's URI as the start selection and clears the position, so the next
        // showItems of this object finds the page again by URI instead of using a stale index.
        SliderItems result = sliderResult;
        result.initialSelectedUri = toMediaItem(item).getUri();
        result.initialSelectedItemPos = null;
    }

    @Override
    public SliderItems createItemFromIntent(Intent intent) {
        if (sliderResult == null) {
            // Only the first call builds items; later calls return the cached result whatever
            // intent they get.
            boolean ofMediaItem = intent.getData() != null && VIEWABLE_INTENT_FILTER.test(intent);
            if (ofMediaItem) {

                // A type starting with image/ gives IMAGE; every other type, including a null one,
                // gives VIDEO.
                boolean imageMediaItem =
                        intent.getType() != null && intent.getType().startsWith("image/");
                MediaType mediaType =
                        imageMediaItem ? MediaType.IMAGE : MediaType.VIDEO;
                ImageSliderItem sliderItem = new ImageSliderItem(intent.getData(), mediaType);

                sliderResult = new SliderItems(
                        ImmutableList.copyOf(new Item[]{sliderItem}), sliderItem.uri, false);
            } else {
                // Any other intent, such as one without a URI or one whose action the filter
                // rejects, ends in SliderException.
                if (!(intent.getData() != null && intent.getAction() == null)) {
                    throw new SliderException("Unknown intent=" + AppUtils.intentToString(intent));
                }
                List<Item> capturedMediaItems = capturedMedia.getItems();
                Uri initialSelectedMediaUri = intent.getData();
                // playVideo is false when the extra is missing.
                boolean playVideo = intent.getBooleanExtra("playVideo", false);
                sliderResult = new SliderItems(capturedMediaItems,
                        initialSelectedMediaUri, true, playVideo);
            }
        }
        return sliderResult;
    }

    @Override
    public void removeItem(Item item) {
        SliderMediaItem mediaItem;
        try {
            // Items that are not media items are logged and skipped instead of failing the call.
            mediaItem = toMediaItem(item);
        } catch (IllegalArgumentException e) {
            Timber.w(e);
            mediaItem = null;
        }
        Optional.ofNullable(mediaItem).ifPresent(new MediaItemUriConsumer(this));
    }

    /**
     * The lifecycle callbacks only forward to the shared LifecycleBindings defaults.
     */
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
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleBindings.onDestroy(this);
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
