/*
 * Edit request with nothing beyond the inherited video and destination. Its builder only creates a
 * bare instance, so build() checks just those two.
 */
package app.video.noop;

import app.video.edit.VideoEditRequest;

public class EmptyVideoEdit extends VideoEditRequest {

    public EmptyVideoEdit() {
        super();
    }

    public static class EmptyBuilder extends VideoEditRequest.Builder<EmptyVideoEdit,
                                                                       EmptyBuilder> {
        @Override
        public EmptyVideoEdit newInstance() {
            return new EmptyVideoEdit();
        }
    }
}
