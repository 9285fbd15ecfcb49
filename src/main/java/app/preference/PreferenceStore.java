/*
 * Defines a typed key-value preference API and one shared instance of it for the process.
 * getInstance narrows any Context to its application context before calling getOrCreateInstance,
 * so the singleton keeps that context rather than the caller's. The first call builds a
 * SharedPreferenceStore, and every later call returns that same object and ignores its argument.
 */
package app.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import java.util.function.Predicate;

public abstract class PreferenceStore {

    /**
     * Context given at construction; for a store built through getInstance it is the application
     * context.
     */
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public static PreferenceStore getInstance(Context context) {
        return getOrCreateInstance(context.getApplicationContext());
    }

    @SuppressLint("StaticFieldLeak")
    public static PreferenceStore instance;

    public static PreferenceStore getOrCreateInstance(Context applicationContext) {
        // Locking on the class stops two threads from each building a store on the first call, and
        // the null check inside the lock means creation happens once.
        synchronized (PreferenceStore.class) {
            if (instance == null) {
                instance = new SharedPreferenceStore(applicationContext);
            }
        }

        return instance;
    }

    public abstract void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    public abstract boolean contains(String key);

    public abstract boolean getBoolean(String key, boolean defValue);

    public abstract int getInt(String key, int defValue);

    public abstract long getLong(String key, long defValue);

    public abstract Point getPoint(String key, Point defValue);

    public abstract String getString(String key, String defValue);

    public abstract void putBoolean(String key, boolean value);

    public abstract void putInt(String key, int value);

    public abstract void putLong(String key, long value);

    public abstract void putPoint(String key, Point value);

    public abstract void putString(String key, String value);

    public abstract void remove(String key);

    public abstract void removeMatching(Predicate<String> predicate);

    public abstract void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener);
}
