/*
 * Key-value configuration source that is set up with defaults, fetches updates and returns strings
 * or longs by key.
 */
package app.config;

public interface ConfigProvider {
    void fetchConfig();

    long getLong(String key);

    String getString(String key);

    void initialize(ConfigDefaults configDefaults);
}
