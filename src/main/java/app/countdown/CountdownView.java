/*
 * Screen contract that the countdown actions use to show a message and to react when the countdown
 * finishes.
 */
package app.countdown;

import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;

public interface CountdownView {

    void showMessage(String message);

    CountdownDurationPreferenceViewModel getViewModel();

    void onCountdownFinished();
}
