/*
 * Builds once per process the countdown choices for the duration setting, as parallel label and
 * value arrays of eleven entries. Index 0 is the no-countdown entry with value "0". Each index i
 * from 1 to 10 has a formatted seconds label with value i.
 */
package app.countdown;

import android.content.Context;

import com.tools.screenshot.R;

public class CountdownOptions {

    /**
     * Holds the result of the first getOptions call, and later calls return it unchanged. The
     * labels therefore come from the context of that first call.
     */
    public static CountdownOptions instance;

    public final String[] labels;
    public final String[] values;

    public CountdownOptions(String[] labels, String[] values) {
        this.labels = labels;
        this.values = values;
    }

    public static CountdownOptions getOptions(Context context) {
        if (instance == null) {
            synchronized (CountdownOptions.class) {
                // max is the longest countdown in seconds, and size adds one slot for the zero
                // entry, giving 11.
                int max = 10;
                int size = max + 1;
                String[] labels = new String[size];
                String[] values = new String[size];

                labels[0] = context.getString(R.string.no_countdown);
                values[0] = String.valueOf(0);
                for (int i = 1; i < size; i++) {
                    labels[i] = context.getString(R.string.n_seconds, String.valueOf(i));
                    values[i] = String.valueOf(i);
                }

                instance = new CountdownOptions(labels, values);
            }
        }
        return instance;
    }
}
