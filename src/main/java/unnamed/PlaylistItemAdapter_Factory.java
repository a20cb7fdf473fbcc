/*
 * Creates a new PlaylistItemAdapter2 on each get from four providers, then runs the stored members
 * injector on it through MembersInjectors.injectMembers. create only stores the providers. The
 * constructor's null checks run only when Java assertions are enabled.
 */
package unnamed;

import android.view.View.OnClickListener;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaylistItemAdapter_Factory implements Factory {
    /**
     * Computed once at class load from desiredAssertionStatus. When true, every constructor guard
     * below is skipped.
     */
    private static boolean assertionsDisabled;
    private final MembersInjector<PlaylistItemAdapter2> membersInjector;
    private final Provider<OnClickListener> clickListenerProvider;
    private final Provider<ItemListener<PlaylistItem>> playlistItemsProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<ViewUri> viewUriProvider;

    static {
        boolean disabled = !PlaylistItemAdapter_Factory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * With assertions disabled, a null provider is stored and fails at the first get that calls
     * it.
     */
    private PlaylistItemAdapter_Factory(MembersInjector<PlaylistItemAdapter2> membersInjector, Provider<OnClickListener> clickListenerProvider, Provider<ItemListener<PlaylistItem>> playlistItemsProvider, Provider<Flags> flagsProvider, Provider<ViewUri> viewUriProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && clickListenerProvider == null) {
            throw new AssertionError();
        }
        this.clickListenerProvider = clickListenerProvider;
        if (!assertionsDisabled && playlistItemsProvider == null) {
            throw new AssertionError();
        }
        this.playlistItemsProvider = playlistItemsProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && viewUriProvider == null) {
            throw new AssertionError();
        }
        this.viewUriProvider = viewUriProvider;
    }

    /**
     * Only forwards to the private constructor in the same argument order. No provider is called
     * until get.
     */
    public static Factory<PlaylistItemAdapter2> create(MembersInjector<PlaylistItemAdapter2> membersInjector, Provider<OnClickListener> clickListenerProvider, Provider<ItemListener<PlaylistItem>> playlistItemsProvider, Provider<Flags> flagsProvider, Provider<ViewUri> viewUriProvider) {
        return new PlaylistItemAdapter_Factory(membersInjector, clickListenerProvider, playlistItemsProvider, flagsProvider, viewUriProvider);
    }

    @Override
    public final Object get() {
        // All four providers are called on every get, in constructor order, and a new adapter is
        // built each time. The cast to raw ItemListener only drops the generic type and has no
        // effect at run time.
        return MembersInjectors.injectMembers(this.membersInjector, (new PlaylistItemAdapter2(this.clickListenerProvider.get(), (ItemListener)this.playlistItemsProvider.get(), this.flagsProvider.get(), this.viewUriProvider.get())));
    }
}
