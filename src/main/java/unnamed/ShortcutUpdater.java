package unnamed;

import rx.Subscription;

/**
 * Refreshes the app's launcher shortcuts from what was played recently, each time the main service
 * starts, when the platform has dynamic shortcuts (the update policy).
 */
public final class ShortcutUpdater {
    private final ShortcutBuilder builder;
    private final boolean enabled;
    private Subscription subscription;

    public ShortcutUpdater(ShortcutBuilder builder, boolean enabled) {
        this.builder = builder;
        this.enabled = enabled;
    }

    public void start() {
        if (enabled && subscription == null) {
            subscription = builder.build();
        }
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
