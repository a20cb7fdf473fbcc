/*
 * Builds a new FreeTierProfilePresenter on each get() and fetches the view and the logger from
 * their providers every time. Both providers pass through Preconditions2.checkNotNull once, at
 * construction, and create is the only entry point.
 */
package unnamed;

import com.spotify.music.spotlets.freetierprofile.FreeTierProfileLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides a new free-tier profile presenter over the screen's view and logger. */
public final class FreeTierProfilePresenterFactory implements Factory<FreeTierProfilePresenter> {
    private final Provider<FreeTierProfileView> viewProvider;
    private final Provider<FreeTierProfileLogger> loggerProvider;

    private FreeTierProfilePresenterFactory(Provider<FreeTierProfileView> viewProvider, Provider<FreeTierProfileLogger> loggerProvider) {
        this.viewProvider = Preconditions2.checkNotNull(viewProvider);
        this.loggerProvider = Preconditions2.checkNotNull(loggerProvider);
    }

    public static Factory<FreeTierProfilePresenter> create(Provider<FreeTierProfileView> viewProvider, Provider<FreeTierProfileLogger> loggerProvider) {
        return new FreeTierProfilePresenterFactory(viewProvider, loggerProvider);
    }

    @Override
    public FreeTierProfilePresenter get() {
        // The view is fetched before the logger, in the constructor's argument order.
        return new FreeTierProfilePresenter(viewProvider.get(), loggerProvider.get());
    }
}
