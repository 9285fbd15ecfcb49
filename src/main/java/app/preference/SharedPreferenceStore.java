/*
 * Implements the preference API on one SharedPreferences object taken from e_2.a at construction.
 * Reads are direct calls on it. Each write opens an editor and calls apply, so the in-memory value
 * changes at once and the disk write happens later. Points have no native type, so they are stored
 * as an "x#y" string and parsed back.
 */
package app.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import app.util.AppUtils;
import androidx.preference.PreferenceManager;

import java.util.function.Predicate;

import timber.log.Timber;

public class SharedPreferenceStore extends PreferenceStore {

    public final SharedPreferences preferences;

    public SharedPreferenceStore(Context context) {
        super(context);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public Point getPoint(String key, Point defValue) {

        // A missing key reads as empty, so defValue comes back untouched.
        String pos = preferences.getString(key, "");
        if (!pos.isEmpty()) {
            // For example, "12#34" splits to ["12", "34"] and gives x=12, y=34. "12" and "1#2#3"
            // fail the length check and are logged instead.
            String[] xy = pos.split("#");
            if (xy.length == 2) {
                try {
                    // Parsed numbers are written into defValue itself, and that same object is
                    // returned, so a caller passing a shared Point sees it change. If only y fails
                    // to parse, x already holds its new value.
                    defValue.x = Integer.parseInt(xy[0]);
                    defValue.y = Integer.parseInt(xy[1]);
                } catch (NumberFormatException e) {
                    Timber.e(e);
                }
            } else {
                AppUtils.reportDeviceError("Invalid pos=%s for pref=%s", pos, key);
            }
        }
        return defValue;
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void putPoint(String key, Point value) {
        // Writes the form that getPoint reads: Point(-5, 7) becomes "-5#7".
        preferences.edit().putString(key, value.x + "#" + value.y).apply();
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
        Timber.d("removed preference=%s", key);
    }

    @Override
    public void removeMatching(Predicate<String> predicate) {
        // Each matching key goes through remove, so every key gets its own editor, apply call and
        // log line.
        preferences.getAll().keySet().stream()
                .filter(predicate)
                .forEach(this::remove);
    }

    @Override
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
