/*
 * Reads a text value from a native ad by casting it to xe and calling f on its a_4 delegate. A
 * RemoteException from that call is logged through z1 and turns into a null result, so anything
 * using this function must accept a null string.
 */
package app.ads.nativead;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Function;
import timber.log.Timber;

public final class TextExtractor implements Function<NativeAd, String> {

    public static final TextExtractor INSTANCE = new TextExtractor();

    @Override
    public final String apply(NativeAd adData) {
        NativeAd nativeAd = adData;
        String text;
        try {
            // lets the compiler accept the RemoteException catch
            if (false) {
                throw (RemoteException) null;
            }
            text = nativeAd.getHeadline();
        } catch (RemoteException ex) {
            Timber.w(ex);
            text = null;
        }
        return text;
    }
}
