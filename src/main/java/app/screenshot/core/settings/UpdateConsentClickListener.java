/*
 * Opens the consent form again for a user who gave consent, so it can be changed.
 */
package app.screenshot.core.settings;

import androidx.lifecycle.Transformations;
import androidx.preference.Preference;

import com.google.common.collect.Sets;
import com.tools.screenshot.consent.form.ConsentFormResultMapper;
import com.tools.screenshot.consent.ui.ConsentFormPresenter;
import com.tools.screenshot.settings.SettingsFragment;

import app.consent.ConsentStatus;
import app.consent.request.ConsentFormLoadRequest;

public class UpdateConsentClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public UpdateConsentClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The presenter's delegate and config supply the observed consent state, the consent
        // request and the context.
        ConsentFormPresenter presenter = fragment.consentFormPresenter;
        // Asks for the form only for users whose status is OBTAINED, maps each state through
        // ConsentFormResultMapper to a Boolean, and ConsentObserver shows the preference only
        // while that Boolean is true; each click adds a new observer bound to the view's
        // lifecycle.
        Transformations.map(presenter.delegate.observeConsentState(new ConsentFormLoadRequest(
                        presenter.config.consentRequest, Sets.newHashSet(ConsentStatus.OBTAINED),
                        presenter.config.context, "http://policy.example/privacy-policy.html")),
                ConsentFormResultMapper.INSTANCE)
                .observe(fragment.getViewLifecycleOwner(), new ConsentObserver(preference));
        // Returning true marks the click as handled, so the preference's default click handling
        // does not run.
        return true;
    }
}
