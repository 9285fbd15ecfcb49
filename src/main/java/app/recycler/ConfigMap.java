/*
 * Indexes view-type configs by their viewType and keeps the default config separately for the
 * adapter's lookups.
 */
package app.recycler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigMap {

    public final Map<Integer, ViewTypeConfig> configsByViewType;
    public final ViewTypeConfig defaultConfig;

    public ConfigMap(ViewTypeConfig defaultConfig) {
        // Only the default config is registered, so the map holds one entry, keyed by that
        // config's viewType.
        List<ViewTypeConfig> configs = Collections.singletonList(defaultConfig);
        configsByViewType = new HashMap<>();
        for (ViewTypeConfig config : configs) {
            configsByViewType.put(config.viewType, config);
        }
        this.defaultConfig = defaultConfig;
    }
}
