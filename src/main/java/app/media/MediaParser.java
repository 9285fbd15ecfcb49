/*
 * Function that turns one DataRow into a media object by calling the stored MediaType's parseMedia
 * with the stored query and context. Any input that is not a DataRow fails the cast with
 * ClassCastException.
 */
package app.media;

import android.content.Context;

import app.data.DataRow;
import app.media.query.MediaQuery;

import com.tools.screenshot.model.MediaType;

import java.util.function.Function;

public final class MediaParser implements Function {
    public final MediaType mediaType;
    public final MediaQuery query;
    public final Context context;

    public MediaParser(MediaType mediaType, MediaQuery query, Context context) {
        this.mediaType = mediaType;
        this.query = query;
        this.context = context;
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        return this.mediaType.parseMedia(this.query, (DataRow) obj, this.context);
    }
}
