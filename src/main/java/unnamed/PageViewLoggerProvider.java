/*
 * Static entry point that forwards its five providers, in the same order, to
 * PageViewLoggerFactory.create and returns the factory built there.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the PageViewLogger of an injected screen; see PageViewLoggerFactory. */
public final class PageViewLoggerProvider {

    private PageViewLoggerProvider() {
    }

    public static Factory<PageViewLogger> create(Provider<?> contextProvider, Provider<?> sessionProvider,
            Provider<? extends LoggingContext2> loggingContextProvider, Provider<?> previewSource, Provider<?> other) {
        // Only the third provider, the logging context, reaches the logger; the factory drops the
        // other four.
        return PageViewLoggerFactory.create(contextProvider, sessionProvider, loggingContextProvider, previewSource, other);
    }
}
