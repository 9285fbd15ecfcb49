/*
 * A media-store query over the images and the videos: a selection with its arguments, answered
 * newest first.
 */
package app.media.query;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media.Media;
import com.tools.screenshot.model.MediaType;

public class MediaQuery {

    public static final MediaQuery EMPTY = new MediaQuery(null, new String[0]);

    public final String selection;
    public final String[] selectionArgs;

    public MediaQuery(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public Result run(ContentResolver source) {
        List<Media> media = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED};
        for (MediaType type : MediaType.values()) {
            try (Cursor cursor = source.query(type.getExternalContentUri(), projection, selection, selectionArgs, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    Media item = new Media();
                    item.mediaType = type;
                    item.id = cursor.getLong(0);
                    item.uri = ContentUris.withAppendedId(type.getExternalContentUri(), item.id);
                    item.name = cursor.getString(1);
                    item.sizeBytes = cursor.getLong(2);
                    item.createDate = cursor.getLong(3);
                    item.updateDate = cursor.getLong(4);
                    media.add(item);
                }
            }
        }
        Collections.sort(media, Media.NEWEST_FIRST);
        return new Result(media);
    }

    /** What a query found. */
    public static class Result {
        public final List<Media> media;

        public Result(List<Media> media) {
            this.media = media;
        }

        public List<Media> list() {
            return media;
        }
    }
}
