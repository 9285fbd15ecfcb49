/*
 * A list preference that describes itself: on creation it takes its key, title, icon, options and
 * default option from the subclass. Each option's preference name is the label shown and its
 * default preference name the value stored.
 */
package com.zaltaza.library.android.commons.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import java.util.List;

import app.preference.PreferenceNameProvider;
import app.view.image.ImageSource2;

public abstract class AbstractListPreference extends ListPreference {

    public AbstractListPreference(Context context) {
        super(context);
        // setup runs from every constructor right after super. The subclass overrides are
        // therefore called before the subclass's own constructor body and field initialisers, so
        // they may rely only on the context passed in.
        setup(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    public abstract String getPreferenceKey(Context context);

    public abstract PreferenceNameProvider getDefaultEntry(Context context);

    public abstract List<? extends PreferenceNameProvider> getOptions(Context context);

    public abstract ImageSource2 getPreferenceIcon();

    public abstract String getPreferenceTitle(Context context);

    /**
     * Labels and values are filled index by index from one options list, so label i and value i
     * always belong to the same option. For example, with options [device, English], entries[0]
     * and entryValues[0] both come from the device option. An empty list gives empty arrays.
     */
    public void setup(Context context) {
        setKey(getPreferenceKey(context));
        setTitle(getPreferenceTitle(context));
        setIcon(getPreferenceIcon().resolve(context));
        final List<? extends PreferenceNameProvider> options = getOptions(context);
        final CharSequence[] names = new CharSequence[options.size()];
        final CharSequence[] values = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.get(i).getPreferenceName(context);
            values[i] = options.get(i).getDefaultPreferenceName(context);
        }
        setEntries(names);
        setEntryValues(values);
        // The default is the default entry's stored name. ListPreference selects it only if it
        // equals one of the entry values set just above.
        setDefaultValue(getDefaultEntry(context).getDefaultPreferenceName(context));
    }
}
