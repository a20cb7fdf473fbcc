/*
 * Dagger factory that builds a new DrilldownSearchSource on every get, reading the drilldown and
 * query text from two providers at that moment.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrilldownSearchSourceFactory implements Factory {
    private static final boolean assertionsDisabled;
    private final Provider<String> drilldownProvider;
    private final Provider<String> queryProvider;

    static {
        // This is true when assertions are off for this class, and in that case the constructor's
        // null checks are skipped.
        assertionsDisabled = !DrilldownSearchSourceFactory.class.desiredAssertionStatus();
    }

    private DrilldownSearchSourceFactory(final Provider<String> drilldownProvider, final Provider<String> queryProvider) {
        if (!DrilldownSearchSourceFactory.assertionsDisabled && drilldownProvider == null) {
            throw new AssertionError();
        }
        this.drilldownProvider = drilldownProvider;
        if (!DrilldownSearchSourceFactory.assertionsDisabled && queryProvider == null) {
            throw new AssertionError();
        }
        this.queryProvider = queryProvider;
    }

    public static Factory<DrilldownSearchSource> create(final Provider<String> drilldownProvider, final Provider<String> queryProvider) {
        return new DrilldownSearchSourceFactory(drilldownProvider, queryProvider);
    }

    @Override
    public final Object get() {
        // The drilldown value goes first and the query text second, matching the order of the
        // source constructor's parameters.
        return new DrilldownSearchSource(this.drilldownProvider.get(), this.queryProvider.get());
    }
}
