/*
 * Dagger factory that builds a new TooltipContainer on each get, taking the Context from the
 * provider at that moment rather than when the factory is made.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The tooltip layer of a now playing screen, in the screen's context. */
public final class TooltipContainerFactory implements Factory<TooltipContainer> {
    private final Provider<Context> contextProvider;

    private TooltipContainerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<TooltipContainer> create(Provider<Context> contextProvider) {
        return new TooltipContainerFactory(contextProvider);
    }

    @Override
    public TooltipContainer get() {
        // Nothing is cached here, so two calls to get return two different tooltip layers.
        return new TooltipContainer(contextProvider.get());
    }
}
