/*
 * Marker type for default config values; SetDefaultsListener casts it to MapConfigDefaults.
 */
package app.config;

public interface ConfigDefaults {
}
