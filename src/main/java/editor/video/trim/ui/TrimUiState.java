/*
 * Base for the trim result states. Applied to a TrimVideoFragment, it animates the root layout,
 * shows the content view and removes the progress view, which undoes LoadingState. Subclasses call
 * it first, then add their message or navigation.
 */
package editor.video.trim.ui;

import android.transition.TransitionManager;

import app.lifecycle2.Observer;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

public abstract class TrimUiState implements Observer {
    @Override
    public void onChanged(Object o) {
        TrimVideoFragment fragment = (TrimVideoFragment) o;
        TransitionManager.beginDelayedTransition(fragment.getBinding().rootView);
        // 0 is View.VISIBLE and 8 is View.GONE.
        fragment.getBinding().card.setVisibility(0);
        fragment.getBinding().progressBar.setVisibility(8);
    }
}
