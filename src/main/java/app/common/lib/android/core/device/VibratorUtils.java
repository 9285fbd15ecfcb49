/*
 * How long the device vibrates for a screenshot, in milliseconds.
 */
package app.common.lib.android.core.device;

public final class VibratorUtils {

    public static final int VALUE = 100;
}
