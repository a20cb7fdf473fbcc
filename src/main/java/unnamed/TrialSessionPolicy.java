package unnamed;

import java.util.concurrent.TimeUnit;

/** How long the app waits for a started trial to reach the session: three minutes. */
public final class TrialSessionPolicy {
    public final long activationTimeoutMillis = TimeUnit.MINUTES.toMillis(3);
}
