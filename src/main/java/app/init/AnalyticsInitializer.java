/*
 * Registers in-app defaults for remote configuration at startup, then asks the provider to fetch
 * fresh values. The fetch comes after initialize, so the defaults are already in place when it
 * runs.
 */
package app.init;

import android.app.Application;

import app.premium.billing.PremiumSkus;
import app.config.ConfigProvider;
import app.config.remote.MapConfigDefaults;
import lib.core.commons.app.init.ApplicationInitializer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AnalyticsInitializer implements ApplicationInitializer {

    public static final String premiumSkuKey = PremiumSkus.premiumSku;
    public final ConfigProvider tracker;

    public AnalyticsInitializer(ConfigProvider tracker) {
        this.tracker = tracker;
    }

    @Override
    public void initialize(Application application) {
        final Map<String, Object> firebaseDefaultMap = new HashMap<>();
        firebaseDefaultMap.put("premium_upgrade_sku_v2", premiumSkuKey);
        firebaseDefaultMap.put("screen_recorder", "media_recorder");
        firebaseDefaultMap.put("no_of_days_to_wait_for_flexible_update", 30L);
        // Boxed as an Integer, while the flexible-update default above is a Long.
        firebaseDefaultMap.put("no_of_days_to_wait_for_immediate_update", 90);

        // TimeUnit.HOURS.toSeconds(1L) gives 3600, passed together with the defaults map.
        tracker.initialize(new MapConfigDefaults(
                TimeUnit.HOURS.toSeconds(1L),
                firebaseDefaultMap));
        tracker.fetchConfig();
    }
}
