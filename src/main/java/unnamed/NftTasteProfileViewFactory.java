/*
 * Makes a new NftTasteProfileView on each get() from the current context and flags; nothing is
 * cached, so every call gives a separate view.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.nft.gravity.profile.NftTasteProfileView;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new taste profile view per get(), for the screen's context and flags. */
public final class NftTasteProfileViewFactory implements Factory<NftTasteProfileView> {
    private final Provider<Context> context;
    private final Provider<Flags> flags;

    private NftTasteProfileViewFactory(Provider<Context> context, Provider<Flags> flags) {
        // Preconditions2.checkNotNull is applied to the provider objects when the factory is made;
        // the context and flags themselves are read only in get().
        this.context = Preconditions2.checkNotNull(context);
        this.flags = Preconditions2.checkNotNull(flags);
    }

    public static Factory<NftTasteProfileView> create(Provider<Context> context, Provider<Flags> flags) {
        return new NftTasteProfileViewFactory(context, flags);
    }

    @Override
    public NftTasteProfileView get() {
        return new NftTasteProfileView(context.get(), flags.get());
    }
}
