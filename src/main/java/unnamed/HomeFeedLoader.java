/*
 * Shares one home feed stream among every caller of getSections. The first call builds a replayed,
 * reference-counted observable. Its deferred source opens a Cosmos resolver when the connection
 * count reaches one, combines six loaders into HomeSectionsModel values, and destroys the resolver
 * when the count drops back to zero. lastSections carries the latest model over from one
 * connection to the next; this class itself never writes delayedSections.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.operators.OperatorReplay;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action0;

/**
 * Provides a single, hot observable for the home feed dataset.
 */
public final class HomeFeedLoader {

    final Context appContext;
    final RxResolver rxResolver;
    final ObjectMapperFactory sessionProvider;

    /**
     * Counts active connections of the deferred source; resolver is set only while the count is
     * above zero.
     */
    int subscriberCount;
    Resolver resolver;
    HomeSectionsModel lastSections;
    /**
     * Read and written by DelayedFeedCall and DelayedFeedAction; the stream built in getSections
     * does not touch it.
     */
    HomeSectionsModel delayedSections;

    /**
     * Built on the first getSections call and returned on every later call, so all callers share
     * one connection.
     */
    private Observable<HomeSectionsModel> cachedSections;

    public HomeFeedLoader(
            Context context,
            RxResolver rxResolver,
            ObjectMapperFactory sessionProvider) {
        this.appContext = context.getApplicationContext();
        this.rxResolver = rxResolver;
        this.sessionProvider = sessionProvider;
    }

    /**
     * @return an observable with HomeSectionsModel objects.
     * The observable will deliver results from any previous subscription directly upon
     * subscribing and will then wait for a fresh load to occur and deliver those items
     * in turn.
     */
    /** Same as getSections(). */
    public final Observable<HomeSectionsModel> observe() {
        return getSections();
    }

    public final Observable<HomeSectionsModel> getSections() {
        if (cachedSections == null) {
            // refCount connects the replay when the first subscriber arrives and disconnects after
            // the last one leaves, so the deferred block runs again for the next subscriber after
            // a full drop. Subscribers that join during a connection get the items already
            // replayed.
            cachedSections = OperatorReplay.create(Observable.defer(new Func0() {
                // Executed once per resubscription.
                @Override
                public final Object call() {
                    subscriberCount++;
                    if (subscriberCount == 1) {
                        resolver = Cosmos.getResolver(appContext);
                        resolver.connect();
                    }

                    // Every loader below shares this resolver, which was opened on the first
                    // connection; the "@" argument is passed as given.
                    Resolver resolver = HomeFeedLoader.this.resolver;
                    ViewSession artists =
                            new ViewSession(appContext, resolver, "@");
                    DataLoader albums =
                            new DataLoader(appContext, resolver, "@");
                    PlaylistLoader playlists =
                            new PlaylistLoader(appContext, resolver, "@");
                    ShowLoader shows =
                            new ShowLoader(appContext, resolver, "@");
                    PlaylistsDataLoader extras =
                            new PlaylistsDataLoader(rxResolver, sessionProvider);
                    extras.flattenTree = true;
                    // The four cursor-based loaders share one addTime SortOption instance and the
                    // same setRange(0, 9); the extras and radio sources get no range here.
                    SortOption sort = new SortOption("addTime");
                    for (BaseDataLoader o : new BaseDataLoader[]{artists, albums, playlists, shows}) {
                        BaseDataLoader loader = o;
                        loader.sortOption = sort;
                        loader.setRange(0, 9);
                    }

                    // combineLatest emits nothing until all six sources have emitted once, then
                    // emits a new model on each later change. The order of sources here fixes the
                    // order of HomeSectionsCombiner's parameters.
                    Observable<HomeSectionsModel> freshItems =
                            Observable.combineLatest(
                                    artists.load((Policy) null),
                                    albums.load((Policy) null),
                                    playlists.load(),
                                    shows.load(),
                                    extras.loadPlaylists(PlaylistsDataLoader.defaultPolicy, true),
                                    Observable.create(new RadioStationsSubscriber(
                                            HomeFeedLoader.this)),
                                    new HomeSectionsCombiner());
                    // A model from an earlier connection, if there is one, goes out first, so
                    // subscribers get data before all six sources have emitted again.
                    return Observable.concat(
                            lastSections != null ?
                                    (Observable<? extends HomeSectionsModel>)
                                            ScalarSynchronousObservable.create(
                                                    lastSections) :
                                    Observable.<HomeSectionsModel>empty(),
                            freshItems);
                }
            }).doOnUnsubscribe(new Action0() {
                // Releases the shared resolver once the last subscriber is gone.
                @Override
                public final void call() {
                    // Balances the increment in the deferred block. The resolver is destroyed and
                    // cleared only when the last connection ends, so the next connection opens a
                    // fresh one.
                    subscriberCount--;
                    if (subscriberCount == 0) {
                        Preconditions2.checkNotNull(resolver).destroy();
                        resolver = null;
                    }
                }
            }).doOnNext(new Action1() {
                @Override
                public final void call(Object o) {
                    HomeSectionsModel homeSectionsModel = (HomeSectionsModel) o;
                    // Stored ahead of the replay, so the value survives disconnects and becomes
                    // the first emission of the next connection.
                    lastSections = homeSectionsModel;
                }
            })).refCount();
        }
        return cachedSections;
    }
}
