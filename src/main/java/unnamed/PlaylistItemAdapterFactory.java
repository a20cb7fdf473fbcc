/*
 * Injection factory for PlaylistItemAdapter3. Each get() resolves all six constructor providers,
 * builds a new adapter and returns it after the members injector has filled it. The constructor
 * stores seven providers and, when assertions are enabled, asserts in parameter order that each is
 * non-null. create is the only way to build the factory.
 */
package unnamed;

import android.view.View.OnClickListener;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaylistItemAdapterFactory implements Factory<PlaylistItemAdapter3> {
    private static boolean assertionsDisabled = !PlaylistItemAdapterFactory.class.desiredAssertionStatus();
    private final MembersInjector<PlaylistItemAdapter3> membersInjector;
    private final Provider<OnClickListener> clickListener;
    private final Provider<ItemListener<PlaylistItem>> items;
    private final Provider<Flags> flags;
    private final Provider<ImageDependencies> artworkDependenciesProvider;
    private final Provider<DetailedItemDependencies> rowDependenciesProvider;
    private final Provider<Boolean> compactLayoutProvider;

    private PlaylistItemAdapterFactory(MembersInjector<PlaylistItemAdapter3> membersInjector, Provider<OnClickListener> clickListener, Provider<ItemListener<PlaylistItem>> items, Provider<Flags> flags, Provider<ImageDependencies> artwork, Provider<DetailedItemDependencies> rows, Provider<Boolean> compactLayout) {
        // Each check runs just before its own field is assigned. The first null argument therefore
        // throws AssertionError while earlier fields are already set on an object that is then
        // discarded.
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && clickListener == null) {
            throw new AssertionError();
        }
        this.clickListener = clickListener;
        if (!assertionsDisabled && items == null) {
            throw new AssertionError();
        }
        this.items = items;
        if (!assertionsDisabled && flags == null) {
            throw new AssertionError();
        }
        this.flags = flags;
        if (!assertionsDisabled && artwork == null) {
            throw new AssertionError();
        }
        this.artworkDependenciesProvider = artwork;
        if (!assertionsDisabled && rows == null) {
            throw new AssertionError();
        }
        this.rowDependenciesProvider = rows;
        if (!assertionsDisabled && compactLayout == null) {
            throw new AssertionError();
        }
        this.compactLayoutProvider = compactLayout;
    }

    public static Factory<PlaylistItemAdapter3> create(MembersInjector<PlaylistItemAdapter3> membersInjector, Provider<OnClickListener> clickListener, Provider<ItemListener<PlaylistItem>> items, Provider<Flags> flags, Provider<ImageDependencies> artwork, Provider<DetailedItemDependencies> rows, Provider<Boolean> compactLayout) {
        return new PlaylistItemAdapterFactory(membersInjector, clickListener, items, flags, artwork, rows, compactLayout);
    }

    @Override
    public final PlaylistItemAdapter3 get() {
        // compactLayout is unboxed here, so a provider returning a null Boolean throws
        // NullPointerException. For example, a provider yielding Boolean.TRUE builds the adapter
        // in compact mode. Provider order matches the adapter constructor: click listener, row
        // listener, flags, artwork bundle, detailed bundle, compact flag.
        return MembersInjectors.injectMembers(this.membersInjector, new PlaylistItemAdapter3(this.clickListener.get(), this.items.get(), this.flags.get(), this.artworkDependenciesProvider.get(), this.rowDependenciesProvider.get(), this.compactLayoutProvider.get().booleanValue()));
    }
}
