/*
 * Wraps an injected cell in an Optional that is present only when the injected Boolean is true.
 * The Boolean is read again on every get, so the result follows the provider's current value.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.swipedw.view.SwipeDiscoverWeeklyEntityCell;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OptionalCellFactory implements Factory<Optional<SwipeDiscoverWeeklyEntityCell>> {
    /**
     * Assertions off makes this true, which skips the null-provider checks below.
     */
    private static boolean assertionsDisabled = !OptionalCellFactory.class.desiredAssertionStatus();
    private final Provider<SwipeDiscoverWeeklyEntityCell> cellProvider;
    private final Provider<Boolean> enabledProvider;

    private OptionalCellFactory(Provider<SwipeDiscoverWeeklyEntityCell> cellProvider, Provider<Boolean> enabledProvider) {
        if (assertionsDisabled || cellProvider != null) {
            this.cellProvider = cellProvider;
            if (assertionsDisabled || enabledProvider != null) {
                this.enabledProvider = enabledProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Optional<SwipeDiscoverWeeklyEntityCell>> create(Provider<SwipeDiscoverWeeklyEntityCell> cellProvider, Provider<Boolean> enabledProvider) {
        return new OptionalCellFactory(cellProvider, enabledProvider);
    }

    @Override
    public final Optional<SwipeDiscoverWeeklyEntityCell> get() {
        Optional optional;
        // The cell is requested before the flag is read, so whatever building it involves still
        // happens when the result turns out absent.
        SwipeDiscoverWeeklyEntityCell cell = this.cellProvider.get();
        // Example: a provider giving false yields Optional.absent(), and true yields
        // Optional.of(cell). A null cell with true makes Optional.of throw.
        if (this.enabledProvider.get().booleanValue()) {
            optional = Optional.of(cell);
        } else {
            optional = Optional.absent();
        }
        return Preconditions3.checkNotNull(optional, "Cannot return null from a non-@Nullable @Provides method");
    }
}
