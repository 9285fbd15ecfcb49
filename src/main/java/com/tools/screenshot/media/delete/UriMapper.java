/*
 * The uri a deleted item stands for, when the items are uris themselves.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.function.Function;

public final class UriMapper implements Function<Uri, Uri> {

    public static final UriMapper INSTANCE = new UriMapper();

    @Override
    public Uri apply(Uri uri) {
        return uri;
    }
}
