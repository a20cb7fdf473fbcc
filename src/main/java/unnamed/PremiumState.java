package unnamed;

/**
 * Whether a screen of the app is showing the premium (or trial) activation right now: while it
 * is, the activation services leave the outcome to that screen instead of posting a notification.
 * It says nothing about the account; the product type comes from the session.
 */
public final class PremiumState {
    public volatile boolean active;
}
