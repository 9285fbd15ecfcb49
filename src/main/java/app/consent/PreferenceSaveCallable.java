/*
 * Stores one consent in shared preferences as JSON under the prefConsentV2 key, the same key
 * PreferenceLoadCallable reads back.
 */
package app.consent;

import timber.log.Timber;
import com.zaltaza.android.allowance.PreferenceConsentRepository;

import java.util.concurrent.Callable;

public final class PreferenceSaveCallable implements Callable {
    public final PreferenceConsentRepository repository;
    public final Consent consent;

    public PreferenceSaveCallable(PreferenceConsentRepository repository, Consent consent) {
        this.repository = repository;
        this.consent = consent;
    }

    @Override
    public final Object call() {
        PreferenceConsentRepository repository = this.repository;
        Consent consent = this.consent;
        Object[] objArr = {consent};
        Timber.d("Updating preference with consent=%s", objArr);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so call can return before the write is persisted.
        repository.sharedPreferences.edit().putString("prefConsentV2", repository.jsonSerializer.toJson(consent)).apply();
        return null;
    }
}
