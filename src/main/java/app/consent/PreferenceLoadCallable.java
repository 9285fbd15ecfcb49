/*
 * Reads the consent stored under prefConsentV2 and returns it as an Optional, empty when nothing
 * is stored.
 */
package app.consent;

import timber.log.Timber;
import com.zaltaza.android.allowance.PreferenceConsentRepository;
import java.util.Optional;

import java.util.concurrent.Callable;

public final class PreferenceLoadCallable implements Callable {

    public final PreferenceConsentRepository repository;

    public PreferenceLoadCallable(PreferenceConsentRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        PreferenceConsentRepository repository = this.repository;
        // A missing key gives the default, which the isEmpty check treats like an empty stored
        // value: nothing is parsed, consent stays null, and Optional.empty() is returned.
        String prefConsent = repository.sharedPreferences.getString("prefConsentV2", "");

        Consent consent = null;
        if (!prefConsent.isEmpty()) {
            consent = repository.jsonSerializer.fromJson(prefConsent, Consent.class);
        }

        Timber.d("preference consent=%s", new Object[]{consent});
        return Optional.ofNullable(consent);
    }
}
