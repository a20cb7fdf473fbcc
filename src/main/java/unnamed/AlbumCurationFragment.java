package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.music.features.album.model.AlbumDisc;
import com.spotify.music.features.album.model.AlbumTrack;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.TrackSource;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.search.model.AlbumPage;

import java.util.Map;

public final class AlbumCurationFragment extends AssistedCurationBaseFragment {
	/**
	 * Keyed by track uri in insertion order; a repeated uri replaces the stored track but keeps
	 * its first position.
	 */
	private final Map<String, AssistedCurationTrack> tracksByUri = Maps.newLinkedHashMap();
	private String uri;
	private String title;
	private ViewUri viewUri;
	private HeaderProgressListener pageView;

	public static AlbumCurationFragment newInstance(Flags flags, String uri, String title) {
		Bundle bundle = new Bundle();
		bundle.putString("uri", uri);
		bundle.putString("title", title);
		AlbumCurationFragment fragment = new AlbumCurationFragment();
		fragment.setArguments(bundle);
		FlagsHelper.setFlags(fragment, NullChecks.checkNotNull(flags));
		return fragment;
	}

	@Override
	protected final AssistedCurationTrack getTrack(String trackUri) {
		// Returns null for a uri that is not on the loaded album, and for every uri before the
		// first page has loaded.
		return this.tracksByUri.get(trackUri);
	}

	@Override
	protected final ContentPresenter<AlbumPage> createPageLoader() {
		return new ContentPresenter<>(this, new RxTypedResolver(AlbumPage.class, ServiceLocator.get(RxResolver.class)).resolve(
				new Request("GET", String.format("hm://album/v1/album-app/album/%s/android", LinkUri.parse(this.uri).uri.getLastPathSegment()))), ServiceLocator.get(NavigationObservableHolder.class).observable);
	}

	@Override
	protected final void onPageLoaded(Parcelable parcelable) {
		AlbumPage albumPage = (AlbumPage) parcelable;
		// Cleared first so tracks from an earlier load of the page do not linger.
		this.tracksByUri.clear();
		for (AlbumDisc albumDisc : albumPage.discs) {
			for (AlbumTrack albumTrack : albumDisc.tracks) {
				Map map = this.tracksByUri;
				String str = albumTrack.uri;
				String str2 = albumTrack.uri;
				String str3 = albumTrack.name;
				// Only the first artist is kept; a track with no artists gets an empty artist
				// name.
				String str4 = albumTrack.artists.isEmpty() ? "" : albumTrack.artists.get(0).name;
				map.put(str, AssistedCurationTrack.create(str2, "search-album-drill-down", str3, str4, albumPage.cover.uri));
			}
		}
		super.hubsContainer.presenter.render(HubsImmutableViewModel.builder().components(albumPage.componentModels()).build(), false);
		this.pageView.setTitle(albumPage.name);
		// Written back into the arguments so a recreated fragment starts with the album's real
		// name instead of the one passed in.
		getArguments().putString("title", albumPage.name);
	}

	@Override
	protected final void setupToolbar(FrameLayout frameLayout) {
		Context context = getContext();
		this.pageView = GlueViewFactories.createViewBinder(context, frameLayout);
		StatusBarMargins.applyTopMargin(this.pageView.getView(), getContext());
		frameLayout.addView(this.pageView.getView());
		this.pageView.setTitle(this.title);
		ImageButton createIconButton = IconButtonFactory.createIconButton(context);
		createIconButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// The up button behaves exactly like the system back key.
				getActivity().onBackPressed();
			}
		});
		this.pageView.addToolbarItem(ToolbarSide.START, createIconButton, R.id.toolbar_navigate_up);
	}

	@Override
	protected final void injectFromComponent(AssistedCurationComponent2 componentFactory, FragmentModule module) {
		componentFactory.createCurationTracks(module, new ViewUriHolder(this.viewUri)).inject(this);
	}

	@Override
	protected final InteractionLogger2 getPageIdentifier() {
		return PageIdentifiers.ASSISTED_CURATION_SEARCH_ALBUM;
	}

	@Override
	protected final Map<String, AssistedCurationTrack> getTrackMap() {
		return this.tracksByUri;
	}

	@Override
	public final ViewUri getViewUri() {
		return this.viewUri;
	}

	@Override
	protected final TrackSource getTrackSource() {
		String lastPathSegment = LinkUri.parse(this.uri).uri.getLastPathSegment();
		// String.valueOf turns a null segment into the text null rather than throwing.
		return new TrackSource(TrackSource.Type.ALBUM, "spotify:album:".concat(String.valueOf(lastPathSegment)));
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// These fields are filled before super.onCreate runs; a missing title falls back to an
		// empty string.
		this.uri = getArguments().getString("uri");
		this.title = getArguments().getString("title", "");
		this.viewUri = ViewUri.create(this.uri);
		super.onCreate(bundle);
		// Loading starts as soon as the fragment is created, not when its view appears.
		startLoading();
	}
}
