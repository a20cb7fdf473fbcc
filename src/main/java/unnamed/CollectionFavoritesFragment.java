/*
 * Shows the collection favorites page as a hubs page. The injected viewLoader feeds content, and
 * createHubsModel wires it together with a click handler, an event listener and three registered
 * components. The fragment owns its Cosmos resolver: it creates it in onCreate, connects it in
 * onStart, disconnects it in onStop and destroys it in onDestroy. Page tracking starts in onResume
 * and its session ends in onPause. The username given to newInstance is read back from the
 * arguments when the model is built.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories;
import com.spotify.mobile.android.spotlets.collection.components.HubsCollectionComponents;
import com.spotify.mobile.android.ui.NavigationItem;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class CollectionFavoritesFragment extends HubsPageFragment 
	implements NavigationItem, HubsPageCallbacks, HubsPageOptions, FragmentCallbacks {
	/**
	 * This field and collectionDataSource are filled by
	 * CollectionFavoritesFragment_MembersInjector, and createHubsModel reads both.
	 */
	CurationPageSource viewLoader;
	HomeFeedLoader collectionDataSource;
	private Resolver resolver;
	
	/**
	 * The username goes under the "username" argument key, which createHubsModel reads back; flags
	 * are attached through FragmentArgs.
	 */
	public static CollectionFavoritesFragment newInstance(Flags flags, String username) {
		Bundle arguments = new Bundle();
		arguments.putString("username", username);
		
		CollectionFavoritesFragment fragment = new CollectionFavoritesFragment();
		fragment.setArguments(arguments);
		FragmentArgs.setFlags(fragment, flags);
		return fragment;
	}
	
	@Override
	public final FeatureIdentifier getFeatureIdentifier() {
		return FeatureIdentifiers.COLLECTION_FAVORITES;
	}

	@Override
	public final LoggingContext2 getPageIdentifiers() {
		return LoggingContext2.create(PageIdentifiers.COLLECTION_FAVORITES, null);
	}
	
	@Override
	protected final HubsViewBinder createViewBinder(Context context, BinderConfig binderConfig) {
		return HubsGlueViewBinderFactories.forViewUri(ViewUris.COLLECTION_FAVORITES)
				.withHeaderPolicy(HubsGlueViewBinderFactories.HeaderPolicy.DEFAULT)
				.withHost((ViewBinderHost) this)
				.withFragment((Fragment) this)
				.build(binderConfig, context);
	}
	
	@Override
	protected final BinderConfig createHubsModel(Context context) {
		// One builder serves both the click handler and the CollectionEventListener below. It
		// takes the resolver created in onCreate and the injected collectionDataSource.
		CollectionHubsBuilder builder = new CollectionHubsBuilder(context, FragmentArgs.getFlags(this),
				resolver, IntentExtras.featureIdentifier(this), this.collectionDataSource, getArguments().getString("username"));

		// Rows and section headers use the ids and binders from HubsCollectionComponents; the
		// compact header is registered under "collection:smallheader" and loads its images lazily.
		return ServiceLocator.getService(GlueHubsFactory.class)
				.createFromFragment(this).newBuilder().withFeatureIdentifier(FeatureIdentifiers.COLLECTION)
				.withLoader(this.viewLoader).withPageContext(this.getPageContext())
				.withClickHandler(builder.clickHandler)
				.registerComponent(HubsCollectionComponents.ROW.mBinderId, HubsCollectionComponents.ROW.id(),
						HubsCollectionComponents.ROW.mBinder)
				.registerComponent(HubsCollectionComponents.SECTION_HEADER.mBinderId,
						HubsCollectionComponents.SECTION_HEADER.id(),
						HubsCollectionComponents.SECTION_HEADER.mBinder)
				.registerComponent(2131951748, "collection:smallheader", new CompactGlueHeaderComponent(
						new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.LAZY)))
				.withEventListener(new CollectionEventListener(builder))
				.build();
  	}

	@Override
	public final String getTitle(Context context, Flags flags)
	{
		// The same empty title is returned whatever the flags.
		return "";
	}

	@Override
	protected final void configureHubs(LegacyInjector context) {
		  context.inject( this);
	}

	@Override
	public final Fragment asFragment() {
		return this;
	}

	@Override
	public final ViewUri getViewUri() {
		return ViewUris.COLLECTION_FAVORITES;
	}

	public final NavigationItem.NavigationGroup getNavigationGroup() {
		return NavigationItem.NavigationGroup.COLLECTION;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Created here so that onStart can connect it and onDestroy can release it.
		resolver = Cosmos.getResolver(getActivity());
	}
	@Override
	public final void onDestroy() {
		super.onDestroy();
		resolver.destroy();
	}
	@Override
	public final void onPause() {
		super.onPause();
		// Ends the tracking session started in onResume, so each resume is paired with one pause.
		getPageTracker().session.end();
	}
	@Override
	public final void onResume() {
		super.onResume();
		getPageTracker().start("spotify:collection:favorites");
	}
	@Override
	public final void onStart() {
		super.onStart();
		resolver.connect();
	}
	@Override
	public final void onStop() {
		super.onStop();
		// Mirrors onStart; the resolver stays allocated until onDestroy.
		resolver.disconnect();
	}
	@Override
	public final String getPageName() {
		return "collection-favorites";
	}
}
