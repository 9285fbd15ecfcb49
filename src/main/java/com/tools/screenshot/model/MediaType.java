/*
 * The kinds of captured media, written to parcels by name: screenshots are JPEG images, screen
 * recordings MP4 videos, each with its public folder and media-store table.
 */
package com.tools.screenshot.model;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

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
}
