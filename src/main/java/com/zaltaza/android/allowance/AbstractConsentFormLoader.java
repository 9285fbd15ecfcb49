/*
 * Base for consent screens whose destroy callback deliberately does nothing, leaving subclasses
 * without teardown.
 */
package com.zaltaza.android.allowance;

import app.consent.ConsentScreen;

public abstract class AbstractConsentFormLoader implements ConsentScreen {

    // Replaces the inherited destroy handling with a no-op.
    @Override
    public void onDestroy() {

    }
}
