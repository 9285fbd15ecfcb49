/*
 * Preference row for choosing an absolute folder path. Every constructor runs init, which passes
 * the subclass's key, default value and summary, plus a fixed folder icon and title string, into
 * the Preference setup calls. A click hands off to folderController's picker along with its
 * navigable and request code.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

import app.screenshot.folder.picker.FolderPickerCallback;

import com.tools.screenshot.R;

public abstract class AbsoluteFolderPathPreference extends Preference {

    /**
     * Must be assigned before the row is clicked, or p0 throws NullPointerException.
     */
    public FolderPickerCallback folderController;

    public AbsoluteFolderPathPreference(Context context) {
        super(context);
        init(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Being final, subclasses cannot skip this step. Because it runs from the constructor, the
     * abstract getters execute before any subclass fields are initialized, so they must not depend
     * on those fields.
     */
    public final void init(@NonNull Context context) {
        setKey(getPreferenceKey(context));
        setDefaultValue(getDefaultValue(context));
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);
        setSummary(getSummary(context));
    }

    @Override
    public void onClick() {
        folderController.getPicker().pick(folderController.getNavigable(), folderController.getRequestCode());
    }

    public abstract String getPreferenceKey(@NonNull Context context);

    public abstract String getDefaultValue(@NonNull Context context);

    public abstract String getSummary(@NonNull Context context);
}
