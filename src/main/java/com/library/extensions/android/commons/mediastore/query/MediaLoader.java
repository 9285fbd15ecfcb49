/*
 * Runs a media query against the media store of a context.
 */
package com.library.extensions.android.commons.mediastore.query;

import android.content.Context;

import app.media.query.MediaQuery;

public interface MediaLoader {

    MediaQuery.Result load(Context context);
}
