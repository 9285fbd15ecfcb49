/*
 * Turns captured media into a flat grid list in which each relative-day label from DateUtils is
 * followed by the items created on that day. mapItems groups items in a LinkedHashMap keyed by
 * that label. As a result, sections keep the order in which the input first reaches each label,
 * not calendar order. The map is then flattened into header-then-items runs.
 */
package com.tools.screenshot.media.viewer.grid;

import android.content.Context;
import android.text.format.DateUtils;

import com.tools.screenshot.media.captured.AbstractCapturedMedia;

import app.captured.CaptureDirs;
import app.media.grid.EditableImageItem;
import app.media.grid.GridItem;
import app.media.grid.HeaderMediaItem;
import app.media.grid.ImageItem;
import app.media.grid.PlaceholderItem;
import com.google.common.base.Optional;
import com.shared.data.media.store.image.source.UriSource;
import app.media.Media;
import app.preference.PreferenceStore;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GridCapturedMedia extends AbstractCapturedMedia<GridItem> {

    public final PlaceholderItem gridLayout;

    public GridCapturedMedia(Context context, PreferenceStore preferenceStore, CaptureDirs captureDirs, PlaceholderItem gridLayout) {
        super(context, preferenceStore, captureDirs);

        this.gridLayout = gridLayout;
    }

    @Override
    public List<GridItem> mapItems(List<Media> itemList) {
        // Fails with NullPointerException before any item is built if no placeholder was supplied.
        Objects.requireNonNull(gridLayout);
        final List<GridItem> gridItems = new ArrayList<>();

        // Items grouped under their relative day, in encounter order
        final Map<String, List<GridItem>> itemMap = new LinkedHashMap<>();
        for (Media media : itemList) {
            // The clock is read per item, so a day boundary passing mid-loop can put media from
            // the same date under different labels.
            final long nowMillis = System.currentTimeMillis();
            final long timeMillis = media.createDate;
            final CharSequence timeSpan = DateUtils.getRelativeTimeSpanString(timeMillis, nowMillis, DateUtils.DAY_IN_MILLIS);
            Timber.v("now=%d time=%d timeSpan=%s", nowMillis, timeMillis, timeSpan);
            final String timeString = timeSpan.toString();

            // Reuses the label's list if one exists. A fresh list is empty, so only new labels are
            // put into the map. A stored list is never empty, because an item is added right
            // after.
            final List<GridItem> nextItems = Optional.fromNullable(itemMap.get(timeString)).or(new ArrayList<>());
            if (nextItems.isEmpty()) itemMap.put(timeString, nextItems);

            final GridItem item;
            // Ordinal 0 yields an editable image and 1 a plain image. Any other type aborts the
            // whole mapping.
            switch (media.mediaType.ordinal()) {
                case 0:
                    item = new EditableImageItem(media.uri, new UriSource(media.uri));
                    break;
                case 1:
                    item = new ImageItem(media.uri, new UriSource(media.uri));
                    break;
                default:
                    throw new IllegalArgumentException("Invalid media=" + media);
            }

            nextItems.add(item);
        }

        // Example: media from today, yesterday, today give [today header, first, third, yesterday
        // header, second].
        for (Map.Entry<String, List<GridItem>> viewItem : itemMap.entrySet()) {
            gridItems.add(new HeaderMediaItem(viewItem.getKey()));
            gridItems.addAll(viewItem.getValue());
        }

        return gridItems;
    }
}
