package unnamed;

import dagger.internal.Factory;

/**
 * The upsell presenters' handle on the premium-gated setting (SessionTimer in the image card
 * graphs is ContentResolverUtil); a new one on every get.
 */
public final class SessionTimerProvider implements Factory<ContentResolverUtil> {
    private static final SessionTimerProvider INSTANCE = new SessionTimerProvider();

    private SessionTimerProvider() {
    }

    public static Factory<ContentResolverUtil> create() {
        return INSTANCE;
    }

    @Override
    public ContentResolverUtil get() {
        return new ContentResolverUtil();
    }
}
