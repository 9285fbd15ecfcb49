/*
 * Shows trim progress on a TrimVideoFragment. It animates the root layout, hides the content view
 * while keeping its space (4 is View.INVISIBLE), and makes the progress view visible. TrimUiState
 * and its subclasses reverse this.
 */
package editor.video.trim.ui;

import android.transition.TransitionManager;

import app.lifecycle2.Observer;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

public class LoadingState implements Observer {
    public static final Observer INSTANCE = new LoadingState();

    @Override
    public void onChanged(Object o) {
        TrimVideoFragment fragment = (TrimVideoFragment) o;
        TransitionManager.beginDelayedTransition(fragment.getBinding().rootView);
        fragment.getBinding().card.setVisibility(4);
        fragment.getBinding().progressBar.setVisibility(0);
    }
}
