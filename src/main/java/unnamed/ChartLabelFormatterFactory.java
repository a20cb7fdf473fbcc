/*
 * Dagger factory that, on each get, builds a ChartLabelFormatter from the provided Resources and
 * runs the members injector on it before returning it.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChartLabelFormatterFactory implements Factory {
    /**
     * When true, the constructor stores its providers without null checks.
     */
    private static final boolean $assertionsDisabled = (!ChartLabelFormatterFactory.class.desiredAssertionStatus());
    private final MembersInjector<ChartLabelFormatter> membersInjector;
    private final Provider<Resources> resourcesProvider;

    /**
     * Private; instances come only from create.
     */
    private ChartLabelFormatterFactory(MembersInjector<ChartLabelFormatter> membersInjector, Provider<Resources> resourcesProvider) {
        if (!$assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsDisabled && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<ChartLabelFormatter> create(MembersInjector<ChartLabelFormatter> membersInjector, Provider<Resources> resourcesProvider) {
        return new ChartLabelFormatterFactory(membersInjector, resourcesProvider);
    }

    @Override
    public final Object get() {
        // A new formatter on each call; Resources are fetched from the provider at that moment,
        // not when the factory is created.
        return MembersInjectors.injectMembers(this.membersInjector, new ChartLabelFormatter(this.resourcesProvider.get()));
    }
}
