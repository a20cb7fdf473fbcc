/*
 * Lists the cached playlists as a hubs page and sends a tap on a playlist to that playlist's own
 * pre-cached page. The injected playlists stream is zipped with offline state from playlistSource,
 * subtitles are merged into it, and the result is mapped into the page model. onCreate installs a
 * click handler that catches header-level taps and leaves every other tap to the default event
 * handling.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate.LoadPolicy;
import com.spotify.mobile.android.porcelain.hubframework.components.HubsPorcelainComponent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.List;
import rx.Observable;
import dagger.android.AndroidInjector;

public final class PrecachedPlaylistsFragment extends BaseHubsFragment {
    
	PrecacheResources localStrings;
    OfflineStateFetcher playlistSource;
    Observable<List<CachedPlaylist>> playlists;
    CurationPageSource impressionLogger;
    
    private HubsActionListener actionHandler;

    public static PrecachedPlaylistsFragment newInstance(Flags flags) {
        PrecachedPlaylistsFragment fragment = new PrecachedPlaylistsFragment();
        FragmentArgs.putFlags(fragment, flags);
        return fragment;
    }

    @Override
    protected final BinderConfig createBinderConfig(Context context) {
        // This delegate is used only by the fallback porcelain components; the builder itself is
        // given default images.
        HubsDefaultImageDelegate imageDelegate = new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.DEFAULT);
        ServiceLocator.getService(GlueHubsFactory.class);
        return GlueHubsFactory.createFromFragment(this)
                .withDefaultImages()
                .withFeatureIdentifier(super.getFeatureIdentifier())
                .withPageSource(impressionLogger)
                .builder
                .withActionListener(actionHandler)
                .withComponentRegistry(getComponentRegistry())
                .withDefaultComponent(HubsPageConverter.getDefaultComponent())
                .withFallbackComponents(HubsPorcelainComponent.create(imageDelegate))
                .build();
    }

    @Override
    public final String getTitle(Context context, Flags flags) {
        // Always empty, whatever the flags.
        return "";
    }

    @Override
    final Observable<? extends HubsViewModel> createViewModel(String query) {
    	// The subtitle merger gets false here, against true on the single-playlist page.
    	return new PlaylistFieldZipper<>(this.playlists, this.playlistSource, new CachedPlaylistSubtitleMerger(getContext(), false)).combinedPlaylists().map(new PlaylistsViewModelMapper(getResources(), super.getFeatureIdentifier(), localStrings)).compose(LoadingTransformers.withMinimumDelay(300, SchedulerProvider.mainThread()));
    }

    @Override
    protected final void injectDependencies(PlaylistSyncComponentFactory component, FragmentModule module) {
        component.create(module, new FragmentModule2(this)).inject(this);
    }

    @Override
    public final ViewUri getViewUri() {
        return ViewUris.PRECACHED_PLAYLISTS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.actionHandler = new HubsEventHandler(getContext(), super.getFeatureIdentifier(), this) {
            @Override
            public final void onItemClicked(HubsTarget action, int position, HubsItemEvent event) {
                String uri = action.uri();
                // Only position -1 with a non-empty uri opens the pre-cached page, with the row's
                // title passed as the intent's title extra. Every other click, and a -1 click with
                // no uri, takes the default handling; for example, position 3 goes to super.
                if (position == -1 && !TextUtils.isEmpty(uri)) {
                    PrecachedPlaylistsFragment.this.startActivity(OfflinePlaylistFragment.createOfflineIntent(context, uri, event.model.text().title()));
                    logInteraction(uri, event, "navigate-forward");
                } else {
                    super.onItemClicked(action, position, event);
                }
            }
        };
    }
}
