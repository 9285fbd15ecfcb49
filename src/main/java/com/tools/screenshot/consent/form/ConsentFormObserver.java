/*
 * Hears whether the start's consent form was shown for the presenter's screen.
 */
package com.tools.screenshot.consent.form;

import androidx.lifecycle.Observer;

import com.tools.screenshot.consent.ui.ConsentFormPresenter;

import timber.log.Timber;

public final class ConsentFormObserver implements Observer<Boolean> {

    public final ConsentFormPresenter presenter;

    public ConsentFormObserver(ConsentFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Boolean shown) {
        Timber.i("consent form shown=%s", shown);
    }
}
