/*
 * Immutable description of a media item to create. It carries the required type, name and mime
 * type, plus optional pending flag, absolute path and relative path. Builder validates and fills
 * in defaults.
 */
package app.media;

import com.tools.screenshot.model.MediaType;

import java.util.Optional;

public class InsertMediaRequest {

    public final MediaType mediaType;
    public final String name;
    public final String mimeType;

    public boolean pending;
    public String path;
    public String relativePath;

    /**
     * Private, so instances come only from Builder.build, which copies the optional fields after
     * construction.
     */
    private InsertMediaRequest(MediaType mediaType, String name, String mimeType) {
        this.mediaType = mediaType;
        this.name = name;
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "InsertMediaRequest{" +
                "mediaType=" + mediaType +
                ", name='" + name + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", isPending=" + pending +
                ", path='" + path + '\'' +
                ", relativePath='" + relativePath + '\'' +
                '}';
    }

    public static class Builder {

        public MediaType mediaType;
        public String name;
        public String mimeType;
        public boolean pending = false;
        public String path;
        public String relativePath;

        public InsertMediaRequest build() {
            // mediaType and name go to b_2.j together with their messages; mimeType is the only
            // value build fills in itself.
            com.google.common.base.Preconditions.checkArgument(mediaType != null, "Must provide mediaType");
            com.google.common.base.Preconditions.checkArgument(name != null, "Must provide name");
            // The fallback is written back into the builder, so a second build keeps the first
            // mime type even if mediaType has changed.
            mimeType = (String) Optional.ofNullable(this.mimeType).orElseGet(new MimeTypeSupplier(this));

            InsertMediaRequest insertMediaRequest = new InsertMediaRequest(this.mediaType, this.name, this.mimeType);
            insertMediaRequest.pending = pending;
            insertMediaRequest.path = path;
            insertMediaRequest.relativePath = relativePath;
            return insertMediaRequest;
        }
    }
}
