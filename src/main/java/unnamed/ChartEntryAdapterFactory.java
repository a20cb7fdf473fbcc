/*
 * Dagger factory that builds a ChartEntryAdapter on each get call. It pulls one value from each of
 * its five providers, passes them to the adapter constructor, then runs the members injector on
 * the new adapter before returning it. The providers are stored at creation and read only in get,
 * so each call constructs a new adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View.OnClickListener;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChartEntryAdapterFactory implements Factory {
    /**
     * True when assertions are disabled for this class; the constructor's null checks on providers
     * run only when assertions are on.
     */
    private static final boolean $assertionsDisabled = (!ChartEntryAdapterFactory.class.desiredAssertionStatus());
    private final Provider<OnClickListener> listenerProvider;
    private final MembersInjector<ChartEntryAdapter> membersInjector;
    private final Provider<ItemListener<PlaylistItem>> itemsProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<ViewUri> viewUriProvider;
    private final Provider<Context> contextProvider;

    /**
     * Private, so instances come from create; each provider is null-checked only with assertions
     * enabled, otherwise a null is stored and fails with NullPointerException once get calls it.
     */
    private ChartEntryAdapterFactory(MembersInjector<ChartEntryAdapter> membersInjector, Provider<OnClickListener> listenerProvider, Provider<ItemListener<PlaylistItem>> itemsProvider,
                                     Provider<Flags> flagsProvider, Provider<Context> contextProvider, Provider<ViewUri> viewUriProvider) {
        if (!$assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsDisabled && listenerProvider == null) {
            throw new AssertionError();
        }
        this.listenerProvider = listenerProvider;
        if (!$assertionsDisabled && itemsProvider == null) {
            throw new AssertionError();
        }
        this.itemsProvider = itemsProvider;
        if (!$assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!$assertionsDisabled && viewUriProvider == null) {
            throw new AssertionError();
        }
        this.viewUriProvider = viewUriProvider;
    }

    /**
     * Static entry point; returns the factory typed as Factory<ChartEntryAdapter> even though the
     * class implements the raw Factory.
     */
    public static Factory<ChartEntryAdapter> create(MembersInjector<ChartEntryAdapter> membersInjector, Provider<OnClickListener> listenerProvider, Provider<ItemListener<PlaylistItem>> itemsProvider,
                                                    Provider<Flags> flagsProvider, Provider<Context> contextProvider, Provider<ViewUri> viewUriProvider) {
        return new ChartEntryAdapterFactory(membersInjector, listenerProvider, itemsProvider, flagsProvider, contextProvider, viewUriProvider);
    }

    @Override
    public final Object get() {
        // Arguments are fetched in the adapter constructor's order; the item listener is cast to
        // the raw ItemListener, and injectMembers returns the adapter after injecting it.
        return MembersInjectors.injectMembers(membersInjector, new ChartEntryAdapter(listenerProvider.get(),
            (ItemListener) itemsProvider.get(),
            flagsProvider.get(),
            contextProvider.get(), viewUriProvider.get()));
    }
}
