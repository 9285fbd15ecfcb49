package app.video.edit;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.util.AppUtils;

public abstract class VideoEditRequest {

    // the video to edit
    public VideoSource video;
    // where to save the edited video
    public MuxerOutput saveDestination;

    public abstract static class Builder<T extends VideoEditRequest,
                                         DB extends Builder<T, DB>> {

        // the video to edit
        public VideoSource video;
        // where to save the edited video
        public MuxerOutput saveDestination;

        public Builder() {
        }

        public abstract T newInstance();

        public T build() {
            // newInstance runs before the null checks, so a subclass check such as the trim range
            // fails first when both are wrong.
            T task = newInstance();
            if (video == null) {
                throw new IllegalArgumentException("Must provide video to edit");
            }
            task.video = video;

            if (saveDestination == null) {
                throw new IllegalArgumentException("Must provide edited video save " +
                                                           "destination");
            }
            task.saveDestination = saveDestination;
            return task;
        }

        /**
         * @param context used to open a {@link ParcelFileDescriptor} for {@code saveDestination}
         * @param saveDestination the uri to write the edited video to.
         *                        For use on android >= build version O, will be passed
         *                        to a {@link ParcelFileDescriptor}.
         *                        For android builds < O this must use the "file://" scheme.
         */
        public DB setOutput(Context context, Uri saveDestination) {
            if (AppUtils.isAtLeastO()) {
                ParcelFileDescriptor descriptor = AppUtils.openWriteDescriptor(context,
                                                                               saveDestination);
                // The descriptor opened here now belongs to the output, which closes it in
                // close().
                this.saveDestination = new FileDescriptorOutput(descriptor);
            } else {
                if (!"file".equals(saveDestination.getScheme())) {
                    throw new IllegalArgumentException(
                            "Expected file uri but got=" + saveDestination);
                }
                String outputPath = saveDestination.getPath();
                if (outputPath == null || outputPath.isEmpty()) {
                    throw new IllegalArgumentException(
                            "Path not found for uri=" + saveDestination);
                }
                this.saveDestination = new PathOutput(outputPath);
            }
            // This unchecked cast holds only when a subclass names itself as DB, as
            // VideoTrimRequest.Builder and EmptyBuilder do.
            return (DB) this;
        }
    }
}
