/*
 * Builds a new NftControlsView on each get(), from the context the provider gives at that call;
 * nothing is cached, so two calls give two separate views.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.npv.controls.view.NftControlsView;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new free-tier controls view in the screen's context. */
public final class NftControlsViewFactory implements Factory<NftControlsView> {
    private final Provider<Context> contextProvider;

    private NftControlsViewFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<NftControlsView> create(Provider<Context> contextProvider) {
        return new NftControlsViewFactory(contextProvider);
    }

    @Override
    public NftControlsView get() {
        // The context is read here rather than in the constructor, so each view gets whatever
        // context the provider holds when it is asked.
        return new NftControlsView(contextProvider.get());
    }
}
