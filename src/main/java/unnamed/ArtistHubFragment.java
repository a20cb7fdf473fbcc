/*
 * Shows an artist page built with the hubs framework. newInstance packs the view URI, title and
 * flags into arguments, and onCreate unpacks them and builds the follow-state loader and the link
 * helper. createBinderConfig wires playback, explicit-content marking, extra layout rules and row
 * binders around the injected page source. onResume asks the hubs manager to load the artist page
 * for this device type and locale, and it registers a model callback that captures the
 * context-menu title and image; onPause removes that callback. onStart subscribes to the follow
 * state and may start resolving an external link, and onStop undoes both.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.hubframework.HubsManager;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories;
import com.spotify.mobile.android.porcelain.hubframework.components.HubsPorcelainComponent;
import com.spotify.mobile.android.spotlets.artist.uri.ArtistUri;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.ContextPlayerStrategyModel;
import com.spotify.mobile.android.ui.menus.ToolbarMenuHelper;
import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.mobile.android.util.localization.SpotifyLocale;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import rx.Subscription;
import rx.subscriptions.Subscriptions;
import rx.functions.Action1;

/**
 * Fragment for Hubs-based artist metadata
 */
public final class ArtistHubFragment extends BaseHubsFragment implements HubsPageOptions, ContextMenuProvider, FragmentCallbacks {

	/**
	 * Starts out unsubscribed so that the first onStart passes the isUnsubscribed check and
	 * subscribes.
	 */
	private Subscription subscription = Subscriptions.unsubscribed();
	private String title;
	/**
	 * Title and image URI from the page model's "contextmenu" bundle; bindContextMenu reads them,
	 * and onSaveInstanceState saves them under "title" and "image_uri".
	 */
	private String contextTitle;
	private String imageUri;

	/**
	 * Follow state per artist URI; the onStart subscription updates it, and bindContextMenu and
	 * followToggleAction read it.
	 */
	final FollowStorage followManager = ServiceLocator.get(FollowStorage.class);
	private ArtistUri artistUri;
	private ViewUri viewUri;
	private Flags flags;
	private ViewLogger loadingState;
	private FollowStateLoader followRepository;
	private ArtistHubLinkHelper linkHelper;

	/**
	 * These are package-visible so that ArtistHubFragment_MembersInjector can assign them; they
	 * stay null until injection runs, and createBinderConfig dereferences all three.
	 */
	ContextPlayerStrategy playerStrategy;
	ExplicitContentFilter explicitContentFilter;
	CurationPageSource viewLoader;

	/**
	 * Called with each model the presenter delivers between onResume and onPause. A model carrying
	 * a "contextmenu" bundle starts the view logger, stores the title and image, and turns the
	 * options menu on; any other model pauses the logger.
	 */
	private final ModelCallback contextMenuListener = new ModelCallback() {
		@Override
		public boolean handle(HubsViewModel hubsViewModel) {
	    HubsBundle contextMenu = hubsViewModel.custom().bundle("contextmenu");
	    if (contextMenu != null) {
				// loadingState is created in onViewCreated, which runs before onResume registers
				// this callback.
				loadingState.start();
				ArtistHubFragment.this.contextTitle = contextMenu.string("title");
				ArtistHubFragment.this.imageUri = contextMenu.string("image_uri");
				ArtistHubFragment.this.title = ArtistHubFragment.this.contextTitle;
				setHasOptionsMenu(true);
			} else {
				loadingState.pause();
			}
			return false;
		}
	};

	public ArtistHubFragment() {
	}

	/**
	 * onCreate reads "uri" and "title" back; the flags go under the "FlagsArgumentHelper.Flags"
	 * key.
	 */
	public static ArtistHubFragment newInstance(String uri, String title, Flags flags) {
		// onCreate builds the ArtistUri from this view URI's string form, so artistUri and viewUri
		// describe the same artist.
		ViewUri viewUri = ViewUris.ARTIST_HUB.create(uri);
		Bundle args = new Bundle();
		args.putParcelable("uri", viewUri);
		args.putString("title", title);
		args.putParcelable("FlagsArgumentHelper.Flags", flags);
		ArtistHubFragment fragment = new ArtistHubFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public FeatureIdentifier getFeatureIdentifier() {
		return FeatureIdentifiers.ARTIST;
	}

	@Override
	protected HubsViewBinder createViewBinder(Context context, BinderConfig config) {
		return HubsGlueViewBinderFactories
				.forViewUri(viewUri)
				.headerPolicy(HubsGlueViewBinderFactories.HeaderPolicy.DEFAULT)
				.cellTracker((CellTracker) this)
				.fragment((Fragment) this)
				.build(config, context);
	}

	@Override
	protected BinderConfig createBinderConfig(Context context) {
		// One image delegate is shared by the artist pick row, the artist pick card and the
		// porcelain binders, so they all load images the same way.
		final HubsDefaultImageDelegate hubsImageDelegate =
				new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.DEFAULT);

    ServiceLocator.get(GlueHubsFactory.class);
		BinderConfigBuilder adapterBuilder = GlueHubsFactory
				.createFromFragment(this)
				.setImageDelegate(hubsImageDelegate)
				.setCommandHandler(
						new BaseCommandHandler(getActivity(), flags,
								ServiceLocator.get(PlayerFactory.class)
										.create(new ManagedResolver(getActivity(), this), viewUri.toString(),
												FeatureIdentifiers.ARTIST,
												IntentExtras.from(this)),
								FeatureIdentifiers.ARTIST, this,
						new PlayerCallbacks() {
					    // Page playback goes through the injected player strategy instead of
					    // straight to the player, and canPlay reports whether that strategy is
					    // enabled.
					    @Override
					    public void play(PlayerContext playerContext, int position) {
					      playerStrategy.play(ArtistHubFragment.this.getActivity(),
					      		new ContextPlayerStrategyModel(playerContext, position));
					    }

					    @Override
					    public boolean canPlay() {
					      return playerStrategy.isEnabled();
					    }
				    }
						),
						FeatureIdentifiers.ARTIST)
				.setPageSource(viewLoader)
				.builder;
		// Layout rules apply in order: the follow toggle injector wraps the default layout,
		// header_button components with no component id become buttons, and verified images are
		// adjusted. Four artist component names are then bound to their view ids.
		return adapterBuilder
				.setLayout(Layouts.create(new FollowToggleInjector(artistUri.toString()), adapterBuilder.layout))
				.addLayout(new HeaderButtonFilter())
				.addLayout(new VerifiedImageFixer())
				.addBinder(R.id.pinned_item, "artist:pinnedItem",
						new ArtistsPickRowViewFactory(hubsImageDelegate))
				.addBinder(R.id.acquisition_pinned_item, "artist:pinnedItemCard",
						new ArtistsPickCardViewFactory(hubsImageDelegate))
				.addBinder(R.id.biography, "artist:biography",
						new ArtistsPickMonthlyListenersFactory())
				.addBinder(R.id.radio_card_item, "artist:radioCard",
						new RadioCardFactory())
				.setContentOperation(
						HubsComponents
								.create(HubsComponents
										.wrap(HubsComponents.withEmptyState(explicitContentFilter,
												getString(R.string.hide_explicit_content_header),
												getString(R.string.hide_explicit_content_body)))))
				.addPriority(HubsPageConverter.getDefaultComponent())
				.addBinders(
						HubsPorcelainComponent
								.createBinders(hubsImageDelegate))
				.build();
	}

	@Override
	public String getTitle(Context context, Flags flags) {
		// Re-reads the argument on every call, which replaces any title taken from the context
		// menu; a null argument falls back to the singleartist_title string.
		title = getArguments().getString("title");
		return (title == null) ? context.getString(R.string.singleartist_title) : title;
	}

	@Override
	public void bindContextMenu(ContextMenuBuilder builder) {
		// The image URI string is parsed once for the share entry, while ImageUrlResolver gets the
		// raw string.
		final Uri imageUri = ImageUris.parse(this.imageUri);
		ImageUrlResolver.resolve(builder, this.imageUri, SpotifyIconV2.ARTIST, this.artistUri.toString(), true, flags);
		builder.setSubtitle(contextTitle);
		ToolbarMenuHelper.addStartRadio(builder, this.artistUri.toString(), contextTitle, flags);
		ToolbarMenuHelper.addShare(builder, viewUri, contextTitle, "", imageUri, this.artistUri.toString(), flags);
		// The link entry appears only after the link helper holds a URL, which onStart sets when
		// the hub flag is on.
		if (linkHelper.resolvedUrl != null) {
			ToolbarMenuHelper.addLink(builder, viewUri, linkHelper.resolvedUrl);
		}
		// Follow entries are left out until the onStart subscription has stored a follow state for
		// this artist.
		FollowState followState = this.followManager.getFollowState(this.artistUri.toString());
		if (followState != null) {
			boolean isFollowing = followState.following;
			ToolbarMenuHelper.addFollow(builder, viewUri, this.artistUri.toString(), isFollowing, flags);
		}
		// The toggle entry calls followToggleAction, which flips the stored following value.
		if (CollectionFlags.isTracksOrAlbums(flags) && followState != null) {
			ToolbarMenuHelper.addFollowToggle(builder, followState.following, flags, followToggleAction);
		}
	}

	@Override
	protected void bindComponents(ComponentBinder binder, FragmentModule fragmentModule) {
		binder.with(fragmentModule).into(this);
	}

	@Override
	public Fragment asFragment() {
		return this;
	}

	@Override
	public ViewUri getViewUri() {
		return viewUri;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.flags = FlagsHelper.get(this);
		this.followRepository = new FollowStateLoader(getActivity().getContentResolver());
		// The "uri" argument is required, and artistUri is derived from its string form.
		this.viewUri = (ViewUri) Preconditions2.checkNotNull(getArguments().getParcelable("uri"));
		this.title = getArguments().getString("title");
		this.artistUri = new ArtistUri(this.viewUri.toString());

		ResourceLoader resourceLoader = ResourceLoader.create(getActivity(), getLoaderManager());
		linkHelper = new ArtistHubLinkHelper(flags, viewUri, resourceLoader);

		// Restores the context-menu fields and turns the menu on right after recreation, so the
		// menu does not have to wait for the next model.
		if (savedInstanceState != null) {
			this.contextTitle = savedInstanceState.getString("title");
			this.imageUri = savedInstanceState.getString("image_uri");
			this.title = this.contextTitle;
			setHasOptionsMenu(true);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Menu entries come from bindContextMenu through this fragment's ContextMenuProvider role.
		ContextMenus.populateFromFragment(this, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so the callback is registered only while the
		// fragment is resumed.
		getHubsManager().presenter.removeModelCallback(contextMenuListener);
	}

	@Override
	public void onResume() {
		super.onResume();

		HubsManager hubsManager = getHubsManager();
		getContext();
		DebugFlag debugFlag = DebugFlag.DEFAULT;
		String artistId = artistUri.id;
		String deviceType = DeviceUtils.isTablet(getActivity()) ? "tablet" : "mobile";
		Flags flags = this.flags;
		String locale = SpotifyLocale.get();
		// Becomes 1 or 0 and is added into the cache key.
		int onDemandEnabled = FlagsHelper2.isEnabled(flags) ? 1 : 0;
		Logger.debug("ArtistHubLinkHelper getCacheKey: locale=%s, onDemandEnabled=%s",
				new Object[]{SpotifyLocale.get(), Integer.valueOf(onDemandEnabled)});
		hubsManager.load(String.format(
				"hm://artist/v2/%s/%s?format=json&release_window=true&locale=%s&cache_key=%s&me=%s",
				artistId, deviceType, locale, String.valueOf(onDemandEnabled + SpotifyLocale.get().hashCode()),
				Boolean.valueOf(CollectionFlags.isTracksOrAlbums(flags))));
		// The callback is added after load is requested, and onPause removes it.
		getHubsManager().presenter.addModelCallback(contextMenuListener);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		loadingState.saveState(savedInstanceState);
		savedInstanceState.putString("title", this.contextTitle);
		savedInstanceState.putString("image_uri", this.imageUri);
	}

	@Override
	public void onStart() {
		super.onStart();
	  final String uri = this.artistUri.toString();
	  // Guards against a second live subscription if onStart runs while one is still active.
	  if (subscription.isUnsubscribed()) {
      // Emissions are observed on the main scheduler because the callback refreshes the bound
      // views and invalidates the options menu, which makes bindContextMenu run again with the new
      // follow state. Errors are only debug-logged.
      subscription = followRepository.loadFollowState(uri)
	      .observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler())
	      .subscribe(new Action1<FollowState>() {
          @Override
          public void call(FollowState followState) {
            followManager.update(followState);
            getHubsManager().presenter.binder.refresh();
	          getActivity().invalidateOptionsMenu();
          }
        }, ErrorActions.debugLogAction("Failed to fetch follow data"));
    }

    // Resolve the artist hub link only when the experiment flag is on.
    ArtistHubLinkHelper linkHelper = this.linkHelper;
    if (linkHelper.flags.get(FeatureFlagKeys.ARTIST_HUB_ENABLED)) {
      // With template "a/{uri}" and view URI "v", resolvedUrl becomes "a/v" first; the helper's
      // listener then replaces it if the load yields a URI that is neither null nor empty.
      linkHelper.resolvedUrl = linkHelper.flags.get(FeatureFlagKeys.ARTIST_HUB_URL)
          .replace("{uri}", linkHelper.viewUri.toString());
      linkHelper.resourceLoader.load(linkHelper.resolvedUrl, linkHelper.uriListener);
    }
	}

	@Override
	public void onStop() {
    // Unsubscribing lets the next onStart subscribe afresh through the isUnsubscribed check.
    this.subscription.unsubscribe();
		super.onStop();
		// loadingState is null if no view was ever created.
		if (loadingState != null) {
			loadingState.stop();
		}
    // Cancels any pending link load; resolvedUrl keeps its last value.
    this.linkHelper.resourceLoader.cancel();
	}

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Built with the saved state so that it can pick up what onSaveInstanceState stored through
    // saveState.
    loadingState = ViewLogger.create(
        this.viewUri.toString(),
        savedInstanceState,
        getCellTracker()
    );
  }

	@Override
	public String getUriString() {
		return viewUri.toString();
	}

  /**
   * Flips the following value for this artist; it does nothing when no follow state has been
   * loaded yet.
   */
  private final RefreshCallback followToggleAction = new RefreshCallback() {
    @Override
    public void refresh() {
      FollowState followState = followManager.getFollowState(artistUri.toString());
      if (followState != null) {
        followManager.setFollowing(artistUri.toString(), !followState.following);
      }
    }
  };
}
