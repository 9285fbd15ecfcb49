/*
 * Groups the text, icon and colour resource that the home screen's action button shows for the
 * capture service. There is one shared instance for the stop state and one for the start state.
 * HomeViewState starts with startState, and HomeViewStateObserver applies all three values of the
 * current state to the button.
 */
package app.home.handlers;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.tools.screenshot.R;

import app.view.image.ImageSource2;
import app.view.image.ResourceImageSource;
import app.view.text.ResourceTextSource;
import app.view.text.TextSource;

public class CaptureServiceViewState {

    public final TextSource fabText;
    public final ImageSource2 fabIcon;
    /**
     * Holds a colour resource id, not a colour value, so it must be resolved before it can be
     * drawn.
     */
    public final int fabColor;

    /**
     * These shared instances are not final. Reassigning startState would change the default for
     * every HomeViewState created afterwards.
     */
    public static CaptureServiceViewState stopState = new CaptureServiceViewState(
            new ResourceTextSource(R.string.stop_service),
            new ResourceImageSource(R.drawable.ic_stop_black_24dp),
            R.color.fabCaptureServiceRunning);

    public static CaptureServiceViewState startState = new CaptureServiceViewState(
            new ResourceTextSource(R.string.start_service),
            new ResourceImageSource(R.drawable.ic_play_arrow_black_24dp),
            R.color.primary);

    public CaptureServiceViewState(TextSource fabText,
                                   ImageSource2 fabIcon,
                                   @ColorRes int fabColor) {
        this.fabText = fabText;
        this.fabIcon = fabIcon;
        this.fabColor = fabColor;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CaptureServiceViewState{");
        sb.append("fabText=").append(fabText);
        sb.append(", fabIcon=").append(fabIcon);
        sb.append(", fabColor=").append(fabColor);
        sb.append('}');
        return sb.toString();
    }
}
