/*
 * Reads a text value from a native ad by casting it to xe and calling f on its a_4 delegate. A
 * RemoteException from that call is logged through z1 and turns into a null result, so anything
 * using this function must accept a null string.
 */
package app.ads.nativead;

import android.os.RemoteException;

import e.g.b.b.a.d0.b_2;
import e.g.b.b.e.a.xe;

import java.util.function.Function;

public final class TextExtractor implements Function<b_2, String> {

    public static final TextExtractor INSTANCE = new TextExtractor();

    @Override
    public final String apply(b_2 adData) {
        xe nativeAd = (xe) adData;
        String text;
        try {
            // lets the compiler accept the RemoteException catch
            if (false) {
                throw (RemoteException) null;
            }
            text = nativeAd.a_4.f();
        } catch (RemoteException ex) {
            e.g.b.b.b.l.a.z1("", ex);
            text = null;
        }
        return text;
    }
}
