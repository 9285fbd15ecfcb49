/*
 * The wall clock, for names that must differ from one moment to the next.
 */
package kit.android.system;

public class SystemTimer {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
