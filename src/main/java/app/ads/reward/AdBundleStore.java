package app.ads.reward;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.AdRequest;

/**
 * Single shared AdRequest that keeps a mutable map from Class keys to Bundles, so there is at most
 * one Bundle per class.
 */
public class AdBundleStore implements AdRequest {

    public static final AdBundleStore INSTANCE = new AdBundleStore();

    public final Map<Class<?>, Bundle> bundles = new HashMap<>();
}
