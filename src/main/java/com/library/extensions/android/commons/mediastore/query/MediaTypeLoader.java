/*
 * Loads the media of the given types that a query selects, newest first.
 */
package com.library.extensions.android.commons.mediastore.query;

import android.content.Context;

import com.tools.screenshot.model.MediaType;

import java.util.Set;

import app.media.query.MediaQuery;

public class MediaTypeLoader implements MediaLoader {

    public final MediaQuery query;
    public final Set<MediaType> mediaTypes;

    public MediaTypeLoader(MediaQuery query, Set<MediaType> mediaTypes) {
        this.query = query;
        this.mediaTypes = mediaTypes;
    }

    @Override
    public MediaQuery.Result load(Context context) {
        return query.run(context, mediaTypes);
    }
}
