/*
 * Loads the media of one type under a media store Uri that a query selects, newest first.
 */
package com.library.extensions.android.commons.mediastore.query;

import android.content.Context;
import android.net.Uri;

import com.tools.screenshot.model.MediaType;

import app.media.query.MediaQuery;

/**
 * Runs the query for the one media type under uri; when single is set, a result of more than one
 * item is cut down to its first, otherwise the query's result comes back as is.
 */
public class MediaUriLoader implements MediaLoader {

    public final MediaQuery query;
    public final Uri uri;
    public final MediaType mediaType;
    public final boolean single;

    public MediaUriLoader(MediaQuery query, Uri uri, MediaType mediaType, boolean single) {
        this.query = query;
        this.uri = uri;
        this.mediaType = mediaType;
        this.single = single;
    }

    @Override
    public MediaQuery.Result load(Context context) {
        MediaQuery.Result result = query.run(context, uri, mediaType);
        // Five results with single set give a list holding only the first; zero or one pass
        // through unchanged.
        return single && result.media.size() > 1 ? new MediaQuery.Result(result.media.subList(0, 1)) : result;
    }
}
