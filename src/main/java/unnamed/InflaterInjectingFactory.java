/*
 * Builds a SampleTrackAdapter from an injected LayoutInflater and BitmapLoader, then runs the
 * MembersInjector on the new instance before returning it. Each get creates a new adapter.
 * Constructor arguments are therefore in place first, and injected members are added second.
 */
package unnamed;

import android.view.LayoutInflater;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InflaterInjectingFactory implements Factory<SampleTrackAdapter> {
    /**
     * True when assertions are disabled, which turns off the constructor's null checks.
     */
    private static boolean assertionsDisabled = !InflaterInjectingFactory.class.desiredAssertionStatus();
    private final MembersInjector<SampleTrackAdapter> membersInjector;
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<BitmapLoader> bitmapLoaderProvider;

    private InflaterInjectingFactory(MembersInjector<SampleTrackAdapter> membersInjector, Provider<LayoutInflater> p, Provider<BitmapLoader> bitmapLoaderProvider) {
        if (assertionsDisabled || membersInjector != null) {
            this.membersInjector = membersInjector;
            if (assertionsDisabled || p != null) {
                this.inflaterProvider = p;
                if (assertionsDisabled || bitmapLoaderProvider != null) {
                    this.bitmapLoaderProvider = bitmapLoaderProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<SampleTrackAdapter> create(MembersInjector<SampleTrackAdapter> membersInjector, Provider<LayoutInflater> p, Provider<BitmapLoader> bitmapLoaderProvider) {
        return new InflaterInjectingFactory(membersInjector, p, bitmapLoaderProvider);
    }

    @Override
    public final SampleTrackAdapter get() {
        // injectMembers returns the same adapter it was given, so construction and member
        // injection fit in one expression.
        return MembersInjectors.injectMembers(this.membersInjector, new SampleTrackAdapter(this.inflaterProvider.get(), this.bitmapLoaderProvider.get()));
    }
}
