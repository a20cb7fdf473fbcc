/*
 * Dagger factory for PlaybackPositionSource: get constructs a source from the observable and
 * CellTracker providers, runs the members injector on it and returns the injected instance.
 * Construction comes first, so injected fields are set only after the base constructor has run
 * with its two arguments.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import rx.Observable;

public final class PlaybackPositionSourceFactory implements Factory<PlaybackPositionSource> {
    /**
     * True when assertions are off, disabling the three null checks below.
     */
    private static final boolean assertionsDisabled = (!PlaybackPositionSourceFactory.class.desiredAssertionStatus());
    private final MembersInjector<PlaybackPositionSource> membersInjector;
    private final Provider<Observable<Long>> observableProvider;
    private final Provider<CellTracker> schedulerProvider;

    private PlaybackPositionSourceFactory(MembersInjector<PlaybackPositionSource> membersInjector, Provider<Observable<Long>> observableProvider, Provider<CellTracker> schedulerProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && observableProvider == null) {
            throw new AssertionError();
        }
        this.observableProvider = observableProvider;
        if (!assertionsDisabled && schedulerProvider == null) {
            throw new AssertionError();
        }
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<PlaybackPositionSource> create(MembersInjector<PlaybackPositionSource> membersInjector, Provider<Observable<Long>> observableProvider, Provider<CellTracker> schedulerProvider) {
        return new PlaybackPositionSourceFactory(membersInjector, observableProvider, schedulerProvider);
    }

    @Override // javax.inject.Provider
    public final PlaybackPositionSource get() {
        // injectMembers hands back the same instance it was given once its fields are injected.
        return MembersInjectors.injectMembers(this.membersInjector, new PlaybackPositionSource(this.observableProvider.get(), this.schedulerProvider.get()));
    }
}
