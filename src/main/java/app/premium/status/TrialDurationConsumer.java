/*
 * Stores the trial duration on the view-state data, replacing null with Duration.ZERO. After this
 * runs, trialDuration is never null, which isValid() requires.
 */
package app.premium.status;

import app.premium.status.state.PremiumStatusViewStateData;

import java.time.Duration;
import java.util.Optional;
import java.util.function.BiConsumer;

public final class TrialDurationConsumer implements BiConsumer<Duration, PremiumStatusViewStateData> {
    public static final TrialDurationConsumer INSTANCE = new TrialDurationConsumer();

    @Override
    public void accept(Duration duration, PremiumStatusViewStateData data) {
        data.trialDuration = Optional.ofNullable(duration).orElse(Duration.ZERO);
    }
}
