package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the PageViewLogger of an injected screen, over the screen's logging context (the third
 * provider the graphs pass). The context, logger source, preview and session providers that the
 * graphs also pass are not needed for logging.
 */
public final class PageViewLoggerFactory implements Factory<PageViewLogger> {

    private final Provider<? extends LoggingContext2> loggingContextProvider;

    private PageViewLoggerFactory(Provider<? extends LoggingContext2> loggingContextProvider) {
        this.loggingContextProvider = loggingContextProvider;
    }

    public static Factory<PageViewLogger> create(Provider<?> contextProvider, Provider<?> loggerSource,
            Provider<? extends LoggingContext2> loggingContextProvider, Provider<?> previewSource, Provider<?> sessionSource) {
        return new PageViewLoggerFactory(loggingContextProvider);
    }

    @Override
    public PageViewLogger get() {
        return new PageViewLogger(loggingContextProvider.get());
    }
}
