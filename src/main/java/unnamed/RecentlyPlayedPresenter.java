/*
 * Shows recently played items in a RecyclerView adapter and opens an item when it is clicked.
 * createView must run before getAdapter and before subscribe, which does nothing without an
 * adapter. subscribe first replays the items restored from a saved Bundle, then the loader's
 * cached items, and also passes the player's entity URI to the adapter. The items field is shared
 * by the item observer, which updates it, and saveInstanceState, which writes it under the key
 * restoreInstanceState reads. offlineMode, set from outside, changes both which results replace
 * the list and which link a click opens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

import java.util.ArrayList;
import java.util.List;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.Observer;
import rx.subscriptions.CompositeSubscription;
import android.support.v7.widget.RecyclerView.Adapter;

public final class RecentlyPlayedPresenter implements Presenter {

    final Flags flags;
    private final RecentlyPlayedLoader loader;
    /**
     * Replaced on every subscribe that has an adapter and cancelled as a whole by unsubscribe;
     * null until then.
     */
    CompositeSubscription subscriptions;
    /**
     * Last accepted result, kept so a saved Bundle can restore it and subscribe can emit it before
     * cached data.
     */
    RecentlyPlayedItems items;
    public boolean offlineMode;
    final RecentlyPlayedCallback callback;
    final Context context;
    final EventLogger eventLogger = ServiceLocator.get(EventLogger.class);
    RecentlyPlayedListAdapter adapter;

    private final Observer<RecentlyPlayedItems> recentlyPlayedObserver =
        new Observer<RecentlyPlayedItems>() {
            public final void onCompleted() {}

            public final void onError(Throwable throwable) {
                Logger.debug(throwable, "Failed observing recently played items", new Object[0]);
            }

            @Override
            public final void onNext(RecentlyPlayedItems items) {
                if (items != null) {
                    final List<RecentlyPlayedItem> itemList = items.items;
                    Logger.debug("onModelChanged(): isLoaded: %s", items.loaded);
                    // In offline mode an empty, not yet loaded result does not replace the shown items.
                    if ((itemList != null && !itemList.isEmpty()) || items.loaded
                        || !offlineMode) {
                        RecentlyPlayedPresenter.this.items = items;
                        RecentlyPlayedListAdapter recentlyPlayedAdapter =
                            Checks.notNull(RecentlyPlayedPresenter.this.adapter);
                        // A null item list becomes an empty list, so the adapter is cleared rather
                        // than given null.
                        if (itemList == null) {
                            recentlyPlayedAdapter.items = new ArrayList<>();
                            recentlyPlayedAdapter.notifyDataSetChanged();
                        } else {
                            recentlyPlayedAdapter.items = itemList;
                            recentlyPlayedAdapter.notifyDataSetChanged();
                        }
                        // Fires only after the adapter holds the new items.
                        RecentlyPlayedPresenter.this.callback.onItemsUpdated();
                    }
                }
            }
        };

    private final Observer<PlayerState> playerStateObserver =
        new Observer<PlayerState>() {
            public final void onCompleted() {}

            public final void onError(Throwable throwable) {
                Logger.debug(throwable, "Failed observing player state", new Object[0]);
            }

            @Override
            public final void onNext(PlayerState state) {
                String contextUri = null;
                RecentlyPlayedListAdapter recentlyPlayedAdapter = Checks.notNull(adapter);
                if (state != null) {
                    contextUri = state.entityUri();
                }
                // TextUtils.equals accepts nulls, so a null state, which leaves contextUri null,
                // clears a previous entity URI. The adapter redraws only when the URI changes, not
                // on every player update.
                if (!TextUtils.equals(contextUri, recentlyPlayedAdapter.entityUri)) {
                    recentlyPlayedAdapter.entityUri = contextUri;
                    recentlyPlayedAdapter.notifyDataSetChanged();
                }
            }
        };

    private RecentlyPlayedListAdapter.ItemClickListener itemClickListener = new RecentlyPlayedListAdapter.ItemClickListener() {
        @Override
        public final void onItemClick(int position) {
            RecentlyPlayedItem item = Checks.notNull(adapter).getItem(position);
            // Available items navigate; unavailable ones fall through to the switch below, which
            // only shows a toast chosen by type.
            if (item.available) {
                String targetUri;
                // A redirect for the item's target URI takes precedence over every type rule
                // below.
                if (UriRedirects.hasRedirect(item.getTargetUri(flags))) {
                    targetUri = Checks.notNull(UriRedirects.getRedirect(item.getTargetUri(flags)));
                } else if (item.type == RecentlyPlayedItem.Type.a) {
                    // For type a the collection link wins only if the item is in the collection,
                    // the link is non-empty, and the app is online or sync is off. Example: an
                    // in-collection item while offline with sync on opens item.link.
                    if (item.inCollection && !TextUtils.isEmpty(item.collectionLink)
                        && (!offlineMode || !CollectionFlags.isSyncEnabled(flags))) {
                        targetUri = item.collectionLink;
                    } else {
                        targetUri = item.link;
                    }
                } else if (item.type == RecentlyPlayedItem.Type.b) {
                    // For type b the collection link needs at least one track in the collection, a
                    // non-empty link and shuffle off; otherwise the plain link is used.
                    if (item.tracksInCollectionCount != 0 && !TextUtils.isEmpty(item.collectionLink)
                        && !CollectionFlags.isShuffleEnabled(flags)) {
                        targetUri = item.collectionLink;
                    } else {
                        targetUri = item.link;
                    }
                } else {
                    targetUri = item.getTargetUri(flags);
                }
                Intent intent = IntentFactory.create(context, targetUri).intent;
                intent.putExtra("referer", ViewUris.COLLECTION_RECENTLY_PLAYED);
                context.startActivity(intent);
                // The event records item.link and the clicked position, even when a different
                // target URI was opened.
                ClientEvent clientEvent = ClientEvents.create(
                    "flat",
                    ClientEvent.SubEvent.P, item.link, Long.valueOf(position));
                eventLogger.logClientEvent(ViewUris.COLLECTION_RECENTLY_PLAYED, clientEvent);
                return;
            }
            switch (item.type) {
                case b:
                    ServiceLocator.get(ToastPresenter.class).show(R.string
                        .toast_generic_radio_error, 0);
                    return;
                case a:
                    ServiceLocator.get(ToastPresenter.class).show(R.string
                        .toast_fail_no_track_for_album, 0);
                    return;
                case c:
                    ServiceLocator.get(ToastPresenter.class).show(R.string
                        .toast_fail_no_track_for_playlist, 0);
                    return;
                default:
                    ServiceLocator.get(ToastPresenter.class).show(R.string
                        .toast_generic_error, 0);
                    return;
            }
        }
    };

    public RecentlyPlayedPresenter(Context context, Flags flags,
        RecentlyPlayedLoader loader, RecentlyPlayedCallback callback) {
        this.context = Checks.notNull(context);
        this.flags = Checks.notNull(flags);
        this.loader = Checks.notNull(loader);
        this.callback = callback;
    }

    @Override
    public final Adapter<? extends RecyclerViewHolder> getAdapter() {
        return Checks.notNull(this.adapter);
    }

    @Override
    public final void restoreInstanceState(Bundle savedState) {
        // A null Bundle leaves items as they are, so subscribe then emits only what it already
        // holds and the cached items.
        if (savedState != null) {
            this.items = savedState.getParcelable("recently_played_items");
        }
    }

    @Override
    public final void createView(ViewGroup parent) {
        // A new adapter on each call; both observers and the click listener then work on this one.
        this.adapter = new RecentlyPlayedListAdapter(this.context, ViewUris.COLLECTION_RECENTLY_PLAYED, this.flags,
            this.itemClickListener);
    }

    @Override
    public final void subscribe() {
        if (this.adapter == null) {
            return;
        }
        this.subscriptions = new CompositeSubscription();
        CompositeSubscription compositeSubscription = this.subscriptions;
        Observable<RecentlyPlayedItems> cachedItems = this.loader.loadCachedItems();
        Observable<RecentlyPlayedItems> savedItems;
        if (this.items != null) {
            savedItems = ScalarSynchronousObservable.create(this.items);
        } else {
            savedItems = EmptyObservableHolder.instance();
        }
        // concat emits the saved items in full before subscribing to the cached source, so
        // restored items show first and loader results then replace them, subject to the offline
        // rule in the observer.
        compositeSubscription.add(Observable.concat(savedItems, cachedItems)
            .subscribeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
            .subscribe(this.recentlyPlayedObserver));
        this.subscriptions.add(ServiceLocator.get(RxPlayerState.class)
            .getPlayerStateStartingWithTheMostRecent()
            .subscribeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
            .subscribe(this.playerStateObserver));
    }

    @Override
    public final void saveInstanceState(Bundle outState) {
        outState.putParcelable("recently_played_items", this.items);
    }

    /**
     * Does nothing if subscribe never created subscriptions; after this, updates resume only
     * through another subscribe call.
     */
    @Override
    public final void unsubscribe() {
        if (this.subscriptions != null) {
            this.subscriptions.unsubscribe();
        }
    }

    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.COLLECTION;
    }
}
