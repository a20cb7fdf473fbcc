/*
 * Builds one Boolean stream from three provided Boolean streams: whether music lite is configured,
 * whether it is in effect, and whether data saver is on. get combines their latest values through
 * isVisible and drops repeated results; each get call asks the providers anew and makes a new
 * combined stream.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func3;

/**
 * Whether the music-lite control is shown: music lite is configured, and either it is in effect
 * now or the system data saver is on (then the user is offered to turn it on).
 */
public final class VisibleObservableFactory implements Factory<Observable<Boolean>> {

    private final Provider<Observable<Boolean>> configProvider;
    private final Provider<Observable<Boolean>> enabledProvider;
    private final Provider<Observable<Boolean>> dataSaverProvider;

    private VisibleObservableFactory(Provider<Observable<Boolean>> configProvider,
                                     Provider<Observable<Boolean>> enabledProvider,
                                     Provider<Observable<Boolean>> dataSaverProvider) {
        this.configProvider = configProvider;
        this.enabledProvider = enabledProvider;
        this.dataSaverProvider = dataSaverProvider;
    }

    public static Factory<Observable<Boolean>> create(Provider<Observable<Boolean>> configProvider,
                                                      Provider<Observable<Boolean>> enabledProvider,
                                                      Provider<Observable<Boolean>> dataSaverProvider) {
        return new VisibleObservableFactory(configProvider, enabledProvider, dataSaverProvider);
    }

    /**
     * True only when configured and at least one of the other two holds: (true, false, true) gives
     * true, (false, true, true) gives false.
     */
    static boolean isVisible(boolean configured, boolean enabled, boolean dataSaver) {
        return configured && (enabled || dataSaver);
    }

    @Override
    public Observable<Boolean> get() {
        // combineLatest emits nothing until all three streams have emitted, then recomputes on
        // every new value; distinctUntilChanged turns true, true, false into true, false.
        return Observable.combineLatest(configProvider.get(), enabledProvider.get(), dataSaverProvider.get(),
                new Func3<Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean configured, Boolean enabled, Boolean dataSaver) {
                        return isVisible(configured, enabled, dataSaver);
                    }
                }).distinctUntilChanged();
    }
}
