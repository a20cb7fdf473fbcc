/*
 * Provides an Observable<Boolean> by calling observe on the current ObservableSource each time get
 * runs, passing the result through a Preconditions3 null check.
 */
package unnamed;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class ObservableBooleanFactory implements Factory {
    /**
     * Set at class load. When true, the constructor's null guard does nothing.
     */
    private static boolean assertionsDisabled;
    private final Provider<ObservableSource> observableSourceProvider;

    static {
        boolean disabled = !ObservableBooleanFactory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private ObservableBooleanFactory(Provider<ObservableSource> observableSourceProvider) {
        if (!assertionsDisabled && observableSourceProvider == null) {
            throw new AssertionError();
        }
        this.observableSourceProvider = observableSourceProvider;
    }

    public static Factory<Observable<Boolean>> create(Provider<ObservableSource> observableSourceProvider) {
        return new ObservableBooleanFactory(observableSourceProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached. Each call asks the provider and observe again, so callers may receive
        // different Observable instances.
        return Preconditions3.checkNotNull(this.observableSourceProvider.get().observe(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
