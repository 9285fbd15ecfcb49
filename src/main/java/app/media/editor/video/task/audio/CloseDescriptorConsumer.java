/*
 * Shared stateless consumer that closes a ParcelFileDescriptor and passes any IOException to
 * l.a.a.d.e instead of throwing. This lets AudioTrackExtractor call it from a finally block.
 */
package app.media.editor.video.task.audio;

import timber.log.Timber;
import android.os.ParcelFileDescriptor;

import java.util.function.Consumer;

import java.io.IOException;

public final class CloseDescriptorConsumer implements Consumer<ParcelFileDescriptor> {

    public static final CloseDescriptorConsumer INSTANCE = new CloseDescriptorConsumer();

    @Override
    public void accept(ParcelFileDescriptor t) {
        try {
            t.close();
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
