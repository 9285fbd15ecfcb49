/*
 * A seek bar listener for those that only follow the progress.
 */
package app.commons.widget;

import android.widget.SeekBar;

public interface OnSeekBarChangeListener extends SeekBar.OnSeekBarChangeListener {

    @Override
    default void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    default void onStopTrackingTouch(SeekBar seekBar) {
    }
}
