/*
 * Stateless supplier whose every get call builds a new ScreenRecorderImpl over its own new
 * RecorderEngine. Nothing is shared between the results.
 */
package app.recording;

import com.library.android.kit.screenrecorder.engine.RecorderEngine;
import com.library.android.kit.screenrecorder.engine.ScreenRecorderImpl;

import java.util.function.Supplier;

public final class RecorderSupplier implements Supplier {
    public static final RecorderSupplier instance = new RecorderSupplier();

    @Override
    public Object get() {
        return new ScreenRecorderImpl(new RecorderEngine());
    }
}
