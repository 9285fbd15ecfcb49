/*
 * The kinds of captured media, written to parcels by name: screenshots are JPEG images, screen
 * recordings MP4 videos, each with its public folder and media-store table, whose rows it parses.
 */
package com.tools.screenshot.model;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.data.DataRow;
import app.media.Media;
import app.media.query.MediaQuery;

public enum MediaType {
    IMAGE("image/jpeg", Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO("video/mp4", Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

    public final String mimeType;
    public final String publicDirectory;
    public final Uri externalContentUri;

    MediaType(String mimeType, String publicDirectory, Uri externalContentUri) {
        this.mimeType = mimeType;
        this.publicDirectory = publicDirectory;
        this.externalContentUri = externalContentUri;
    }

    public String getExternalStoragePublicDirectory() {
        return publicDirectory;
    }

    public Uri getExternalContentUri() {
        return externalContentUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The media of this type that a query found at the row, its dates in milliseconds. */
    public Media parseMedia(MediaQuery query, DataRow row, Context context) {
        Media media = new Media();
        media.mediaType = this;
        media.id = row.getLong(MediaStore.MediaColumns._ID);
        media.uri = ContentUris.withAppendedId(externalContentUri, media.id);
        media.name = row.getString(MediaStore.MediaColumns.DISPLAY_NAME);
        media.sizeBytes = row.getLong(MediaStore.MediaColumns.SIZE);
        media.createDate = row.getLong(MediaStore.MediaColumns.DATE_ADDED) * 1000;
        media.updateDate = row.getLong(MediaStore.MediaColumns.DATE_MODIFIED) * 1000;
        return media;
    }
}
