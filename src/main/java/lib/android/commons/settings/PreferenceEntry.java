/*
 * A setting that changed: its key and its new value.
 */
package lib.android.commons.settings;

public class PreferenceEntry {

    public final String key;
    public final Object value;

    public PreferenceEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
