/*
 * Dagger factory that, on each get, builds a ChartTextFormatter from the provided Resources and
 * then runs the members injector on it.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChartTextFormatterFactory implements Factory {
    /**
     * Computed once in the static block as the negation of the class's desired assertion status;
     * when true, the constructor skips its null checks.
     */
    private static final boolean $assertionsDisabled;
    private final MembersInjector<ChartTextFormatter> membersInjector;
    private final Provider<Resources> resourcesProvider;

    static {
        boolean z;
        if (!ChartTextFormatterFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        $assertionsDisabled = z;
    }

    /**
     * Private; callers go through create.
     */
    private ChartTextFormatterFactory(MembersInjector<ChartTextFormatter> membersInjector, Provider<Resources> resourcesProvider) {
        if (!$assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsDisabled && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<ChartTextFormatter> create(MembersInjector<ChartTextFormatter> membersInjector, Provider<Resources> resourcesProvider) {
        return new ChartTextFormatterFactory(membersInjector, resourcesProvider);
    }

    @Override
    public final Object get() {
        // The Resources provider is read on each call, so each formatter gets whatever Resources
        // it supplies at that moment.
        return MembersInjectors.injectMembers(this.membersInjector, new ChartTextFormatter(this.resourcesProvider.get()));
    }
}
