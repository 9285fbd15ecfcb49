/*
 * A media-store query over the images and the videos: a selection with its arguments, answered
 * newest first. Its Builder writes the selection one condition at a time.
 */
package app.media.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.data.DataRow;
import app.media.Media;
import app.media.MediaParser;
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
        return run(source, null, Arrays.asList(MediaType.values()), null);
    }

    public Result run(Context context, Collection<MediaType> types) {
        return run(context.getContentResolver(), null, types, context);
    }

    public Result run(Context context, Uri uri, MediaType type) {
        return run(context.getContentResolver(), uri, Collections.singletonList(type), context);
    }

    /** Queries the table of each type, or the given Uri, and parses each row it finds. */
    public Result run(ContentResolver source, Uri uri, Collection<MediaType> types, Context context) {
        List<Media> media = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED};
        for (MediaType type : types) {
            Uri table = uri != null ? uri : type.getExternalContentUri();
            // Only this type's rows, also where one table holds every kind (as a Uri may).
            String kind = type.mimeType.substring(0, type.mimeType.indexOf('/') + 1) + "%";
            String typed = DatabaseUtils.concatenateWhere(selection, MediaStore.MediaColumns.MIME_TYPE + " LIKE ?");
            String[] typedArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{kind});
            try (Cursor cursor = source.query(table, projection, typed, typedArgs, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    media.add((Media) new MediaParser(type, this, context).apply(new DataRow(cursor)));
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

    /**
     * Writes a selection: beginGroup opens a condition on the file's path and startWith closes
     * the open condition, matching the values that start with the given one.
     */
    public static class Builder {
        public final StringBuilder selection = new StringBuilder();
        public final List<String> selectionArgs = new ArrayList<>();

        public void appendAnd() {
            selection.append(" AND ");
        }

        public void appendOr() {
            selection.append(" OR ");
        }

        public void beginGroup() {
            selection.append("(").append(MediaStore.MediaColumns.DATA);
        }

        public void startWith(String value) {
            selection.append(" LIKE ?)");
            selectionArgs.add(value + "%");
        }

        public MediaQuery build() {
            return new MediaQuery(selection.toString(), selectionArgs.toArray(new String[0]));
        }
    }
}
