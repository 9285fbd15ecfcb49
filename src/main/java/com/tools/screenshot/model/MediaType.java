/*
 * The kinds of captured media, written to parcels by name: screenshots are JPEG images, screen
 * recordings MP4 videos.
 */
package com.tools.screenshot.model;

public enum MediaType {
    IMAGE("image/jpeg"),
    VIDEO("video/mp4");

    public final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
