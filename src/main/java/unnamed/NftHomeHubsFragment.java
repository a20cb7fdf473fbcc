/*
 * Loads the home hub through the given content operation and combines it with the recently played
 * items: each time either one emits, glue rewrites the hub's free-tier components into glue ones.
 * The result then passes through the session-state mapper before the page draws it. One resolver,
 * opened by the first pageLoader call and closed in onDestroy, backs the recently played loader.
 * glue is static and pure: it builds a new body from the hub and the items and leaves the hub
 * itself unchanged.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueSectionHeader;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.nft.gravity.home2.NftHomeSessionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * The free-tier home drawn as a hubs page: the core's home hub (GravityUris.getHomeUri) with its
 * free-tier components drawn by the glue ones (section header; the playlists carousel and the
 * recently played section, filled from the recently played items, as shelves of cards that open
 * their links). While the session is not online the page shows the session's message instead
 * (NftHomeSessionStateMapper).
 */
public class NftHomeHubsFragment extends HubsScreenFragment {
    /**
     * The count passed to each RecentlyPlayedLoader that pageLoader makes.
     */
    static final int RECENTLY_PLAYED_LIMIT = 20;

    /**
     * Created and connected by the first pageLoader call and reused by later ones; onDestroy
     * disconnects and clears it, so a pageLoader after that connects a fresh one.
     */
    private Resolver resolver;

    public static NftHomeHubsFragment newInstance(Flags flags, String username) {
        return withArguments(new NftHomeHubsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }

    @Override
    protected String pageUri() {
        return GravityUris.getHomeUri(getFlags());
    }

    @Override
    protected HubsContentOperation pageLoader(final Context context, final HubsContentOperation loader) {
        // The null check keeps a second pageLoader call from opening another connection while one
        // is held.
        if (resolver == null) {
            resolver = Cosmos.getResolver(context);
            resolver.connect();
        }
        // A new loader is made on every pageLoader call, but all of them share the fragment's one
        // resolver.
        final RecentlyPlayedLoader recentlyPlayed = new RecentlyPlayedLoader(context, resolver,
                RECENTLY_PLAYED_LIMIT, true, true, true, true);
        final NftHomeSessionStateMapper sessionStates = new NftHomeSessionStateMapper(context, new NftHomeSessionState(
                ServiceLocator.get(NavigationObservableHolder.class).observeSessionState()));
        final Flags flags = getFlags();
        return new HubsContentOperation() {
            @Override
            public Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
                // A failed recently played load turns into an empty list instead of an error, so
                // the home hub still shows, just without the recently played section.
                Observable<RecentlyPlayedItems> items = recentlyPlayed.loadRecentItems().onErrorReturn(
                        new Func1<Throwable, RecentlyPlayedItems>() {
                            @Override
                            public RecentlyPlayedItems call(Throwable error) {
                                return new RecentlyPlayedItems(Collections.<RecentlyPlayedItem>emptyList(), true);
                            }
                        });
                // combineLatest waits until both sources have emitted once, then emits again on
                // every later value from either, re-gluing the latest hub with the latest items.
                Observable<HubsViewModel> page = Observable.combineLatest((Observable<HubsViewModel>) loader.load(key, triggerInfo),
                        items, new Func2<HubsViewModel, RecentlyPlayedItems, HubsViewModel>() {
                            @Override
                            public HubsViewModel call(HubsViewModel home, RecentlyPlayedItems recent) {
                                return glue(home, recent, context, flags);
                            }
                        });
                // The session mapper is applied last, so any message it shows replaces the whole
                // glued page and not a part of it.
                return (Observable<HubsViewModel>) sessionStates.call(page);
            }
        };
    }

    /** The home hub with its free-tier components turned into glue ones, the recently played filled in. */
    static HubsViewModel glue(HubsViewModel home, RecentlyPlayedItems recent, Context context, Flags flags) {
        // A fresh list: home's body is only read, and the new body goes into a copy built at the
        // end.
        List<HubsComponentModel> body = new ArrayList<HubsComponentModel>();
        for (HubsComponentModel component : home.body()) {
            // A component without an id is treated as "", which matches no case and so is kept as
            // it stands.
            String id = component.componentId() == null ? "" : component.componentId().id();
            if ("ono:sectionHeader".equals(id)) {
                body.add(component.toBuilder().componentId(HubsGlueSectionHeader.SECTION_HEADER).build());
            } else if ("ono:carousel".equals(id)) {
                // Each carousel child becomes a normal glue card; toBuilder keeps every other
                // field of the child and of the carousel.
                List<HubsComponentModel> cards = new ArrayList<HubsComponentModel>();
                for (HubsComponentModel card : component.children()) {
                    cards.add(card.toBuilder().componentId(HubsGlueCard.NORMAL).build());
                }
                body.add(component.toBuilder().componentId(HubsGlueComponent.SHELF).children(cards).build());
            } else if ("ono:recentlyPlayed".equals(id)) {
                List<HubsComponentModel> cards = new ArrayList<HubsComponentModel>();
                // A null result or null list counts as empty. For example, a hub of header,
                // carousel and recentlyPlayed with no items comes out as section header plus one
                // shelf.
                List<RecentlyPlayedItem> items = recent == null || recent.items == null
                        ? Collections.<RecentlyPlayedItem>emptyList() : recent.items;
                for (RecentlyPlayedItem item : items) {
                    // Each item gives one card: its uri is the card id, and its target uri for the
                    // flags is what a tap opens.
                    cards.add(HubsImmutableComponentModel.builder().id(item.getUri())
                            .componentId(HubsGlueCard.NORMAL)
                            .text(HubsImmutableComponentText.builder().title(item.getTitle(context))
                                    .subtitle(item.getSubtitle(flags, context)))
                            .setTarget(HubsImmutableTarget.create(item.getTargetUri(flags)))
                            .build());
                }
                // Nothing played yet: no section.
                if (!cards.isEmpty()) {
                    body.add(component.toBuilder().componentId(HubsGlueComponent.SHELF).children(cards).build());
                }
            } else {
                // Any other component is kept unchanged and in its original place, so the body
                // keeps the hub's order.
                body.add(component);
            }
        }
        return home.toBuilder().setBody(body).build();
    }

    @Override
    public void onDestroy() {
        // The null check, together with clearing the field, makes a second onDestroy a no-op.
        if (resolver != null) {
            resolver.disconnect();
            resolver = null;
        }
        super.onDestroy();
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.NFT_HOME;
    }

    @Override
    public ViewUri getViewUri() {
        return ViewUris.NFT_HOME;
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        return context.getString(2131363717);
    }
}
