/*
 * Supplies a MediaIdResolver that logs through the EventLogger3 returned by the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the media id resolver, logging to the app's event logger. */
public final class MediaIdResolverFactory implements Factory<MediaIdResolver> {
    private final Provider<EventLogger3> eventLoggerProvider;

    private MediaIdResolverFactory(Provider<EventLogger3> eventLoggerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static Factory<MediaIdResolver> create(Provider<EventLogger3> eventLoggerProvider) {
        return new MediaIdResolverFactory(eventLoggerProvider);
    }

    @Override
    public MediaIdResolver get() {
        // A new resolver is built on each get; if the provider gives null, the resolver still
        // resolves ids but logs nothing.
        return new MediaIdResolver(eventLoggerProvider.get());
    }
}
