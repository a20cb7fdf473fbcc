/*
 * Supplies the logging context for the slate modal's graph by asking the host provider for the
 * host, then the host for its context, on each get(); nothing is kept between calls.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The logging context of the slate modal's host. */
public final class SlateModalHostFactory implements Factory<LoggingContext2> {
    private final Provider<SlateModalHost> hostProvider;

    private SlateModalHostFactory(Provider<SlateModalHost> hostProvider) {
        this.hostProvider = hostProvider;
    }

    public static Factory<LoggingContext2> create(Provider<SlateModalHost> hostProvider) {
        return new SlateModalHostFactory(hostProvider);
    }

    @Override
    public LoggingContext2 get() {
        return hostProvider.get().getLoggingContext();
    }
}
