/*
 * Holds a timestamp and a key-to-value map in final fields; SetDefaultsListener turns the values
 * into strings and gives the timestamp to the settings builder.
 */
package app.config.remote;

import app.config.ConfigDefaults;

import java.util.Map;

public class MapConfigDefaults implements ConfigDefaults {
    public final long timestamp;
    public final Map<String, Object> values;

    public MapConfigDefaults(long j, Map<String, Object> map) {
        this.timestamp = j;
        this.values = map;
    }
}
