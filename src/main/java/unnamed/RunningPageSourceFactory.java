/*
 * Wraps the page stream from its provider in a new RunningPageSource on each get.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.running.model.RunningPage;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

/** Provides a RunningPageSource over the running page provider. */
public final class RunningPageSourceFactory implements Factory<RunningPageSource> {
    private final Provider<Observable<RunningPage>> pageProvider;

    private RunningPageSourceFactory(Provider<Observable<RunningPage>> pageProvider) {
        this.pageProvider = Preconditions2.checkNotNull(pageProvider);
    }

    public static Factory<RunningPageSource> create(Provider<Observable<RunningPage>> pageProvider) {
        return new RunningPageSourceFactory(pageProvider);
    }

    @Override
    public RunningPageSource get() {
        // Each call asks the provider again and makes a fresh source, so the replay cache belongs
        // to each source. Two sources made here subscribe upstream separately and can load the
        // page twice.
        return new RunningPageSource(pageProvider.get());
    }
}
