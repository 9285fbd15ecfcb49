/*
 * Pairs the primary insert request with a fallback to try when the first yields no Uri. toString
 * prints both, so a failure message shows exactly which requests were attempted.
 */
package app.screenshot.media;

import app.media.InsertMediaRequest;

public class RetryInsertMediaRequest {
    public final InsertMediaRequest insertMediaRequest;
    /**
     * Built by MediaRequestFactory as a copy of the primary request with its folder fields
     * cleared.
     */
    public final InsertMediaRequest fallbackInsertMediaRequest;

    public RetryInsertMediaRequest(InsertMediaRequest insertMediaRequest, InsertMediaRequest fallbackInsertMediaRequest) {
        this.insertMediaRequest = insertMediaRequest;
        this.fallbackInsertMediaRequest = fallbackInsertMediaRequest;
    }

    @Override
    public String toString() {
        return "RetryInsertMediaRequest{" +
                "insertMediaRequest=" + insertMediaRequest +
                ", fallbackInsertMediaRequest=" + fallbackInsertMediaRequest +
                '}';
    }
}
