/*
 * Preference row for a folder path that is relative to scoped storage. Each constructor calls
 * initPreference, which passes the subclass key and default, a fixed folder icon and a title
 * string into the Preference setup. The summary is the string stored for that key, or the default
 * when nothing is stored. A click calls folderController.openPicker.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.preference.PreferenceStore;
import app.screenshot.folder.settings.FolderPathSettingsView;

import com.tools.screenshot.R;

public abstract class RelativeFolderPathPreference extends Preference {

    /**
     * Must be set before the row is clicked, or p0 throws NullPointerException.
     */
    public FolderPathSettingsView folderController;

    public RelativeFolderPathPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Runs from the constructor, so getPreferenceKey and getDefaultValue execute before subclass
     * fields are initialized.
     */
    public final void initPreference(Context context) {
        setKey(getPreferenceKey());
        setDefaultValue(getDefaultValue());
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);
        // The summary is read once, from the application context's PreferenceStore, when the row
        // is built. Nothing here updates it after a new pick.
        setSummary(PreferenceStore.getOrCreateInstance(context.getApplicationContext())
                .getString(getPreferenceKey(), getDefaultValue()));
    }

    @Override
    public void onClick() {
        folderController.openPicker();
    }

    public abstract String getPreferenceKey();

    public abstract String getDefaultValue();
}
