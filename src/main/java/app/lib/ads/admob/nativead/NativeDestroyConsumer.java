/*
 * Destroys a native ad that is no longer shown.
 */
package app.lib.ads.admob.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class NativeDestroyConsumer implements Consumer<NativeAd> {

    public static final NativeDestroyConsumer INSTANCE = new NativeDestroyConsumer();

    @Override
    public void accept(NativeAd nativeAd) {
        nativeAd.destroy();
    }
}
