/*
 * Builds a player context for a show in two steps: it loads the show's metadata to choose a sort
 * order, then loads the episodes in that order and emits one context built from their URIs. The
 * steps run as nested subscriptions inside an Observable created for each subscriber. The
 * ShowDataLoader's sortOption is set before load() is called, so the chosen order applies.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.util.SortOption;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public final class ShowContextSource implements PlayerContextSource {

    static final SortOption defaultSortOption;
    static final SortOption descendingSortOption;

    final Resolver resolver;
    final Context context;
    final String showUri;

    static {
        // The default order sorts by number, then by publish date, then by name.
        SortOption numberOption = new SortOption("number", 2131363709, true);
        SortOption publishDateOption = new SortOption("publishDate", (byte) 0);
        publishDateOption.secondary = new SortOption("name");
        numberOption.secondary = publishDateOption;
        defaultSortOption = numberOption;
        // The descending order reverses number and publish date but keeps name as an unreversed
        // final tiebreaker.
        SortOption reversedNumberOption = new SortOption("number", 2131363709, true).setReversed(true);
        SortOption reversedPublishDateOption = new SortOption("publishDate", (byte) 0).setReversed(true);
        reversedPublishDateOption.secondary = new SortOption("name");
        reversedNumberOption.secondary = reversedPublishDateOption;
        descendingSortOption = reversedNumberOption;
    }

    public ShowContextSource(Context context, Resolver resolver, String str) {
        this.context = Preconditions.checkNotNull(context);
        this.resolver = Preconditions.checkNotNull(resolver);
        this.showUri = Preconditions.checkNotNull(str);
    }

    // Picks the sort order from the show's consumption order first, then loads the episodes with it.
    @Override
    public final Observable<PlayerContext> resolvePlayerContext() {
        return Observable.create(new Action1<Emitter<PlayerContext>>() {
            @Override
            public final void call(final Emitter<PlayerContext> emitter) {
                // One loader is created for each subscription to the returned Observable.
                final ShowDataLoader loader = new ShowDataLoader(context, resolver, showUri);
                ObservableSubscribe.subscribe(new SimpleSubscriber() {
                    @Override
                    public final void onNext(Object o) {
                        SortOption sortOption = (SortOption) o;
                        // Must be set before loader.load() below, which is evaluated after this
                        // line.
                        loader.sortOption = sortOption;
                        ObservableSubscribe.subscribe(new SimpleSubscriber() {
                            @Override
                            public final void onNext(Object o) {
                                PlayerContext playerContext;
                                ShowEpisodes units = (ShowEpisodes) o;
                                // Only audio shows produce a context; for other media types
                                // nothing is emitted and this subscription stays open.
                                if (units.getShow().getMediaType().equals(Show.MediaType.AUDIO)) {
                                    if (units.getItems().length == 0) {
                                        // A show with no episodes still emits a context, with an
                                        // empty track array.
                                        playerContext = PlayerContext.create(showUri, new PlayerTrack[0]);
                                    } else {
                                        ShowEntity[] items = units.getItems();
                                        PlayerTrack[] playerTrackArr = new PlayerTrack[items.length];
                                        for (int i = 0; i < items.length; i++) {
                                            // Each episode becomes a track with only its URI, in
                                            // the order the loader returned.
                                            playerTrackArr[i] = PlayerTrack.create(items[i].getUri());
                                        }
                                        playerContext = PlayerContext.create(showUri, playerTrackArr);
                                    }
                                    emitter.onNext(playerContext);
                                    // Stops listening after the first context, so later episode
                                    // updates emit nothing more.
                                    unsubscribe();
                                }
                            }
                        }, loader.load());
                        // Leaves the sort-order source after its single value.
                        unsubscribe();
                    }
                }, Observable.create(new Action1<Emitter<SortOption>>() {
                    @Override
                    public final void call(Emitter<SortOption> emitter) {
                        final Emitter<SortOption> sortEmitter = emitter;
                        // Metadata arrives through a callback, which this Observable turns into
                        // one value followed by completion, or into an error.
                        new ShowMetadataLoader(context, showUri, resolver, new ShowMetadataCallback() {
                            @Override
                            public final void onLoaded(Show show, ShowEntity showEntity) {
                                // Sequential shows get the descending order; all other shows get
                                // the default order.
                                if (show.getConsumptionOrder() == Show.ConsumptionOrder.SEQUENTIAL) {
                                    sortEmitter.onNext(descendingSortOption);
                                } else {
                                    sortEmitter.onNext(defaultSortOption);
                                }
                                sortEmitter.onCompleted();
                            }

                            @Override
                            public final void onFailed(Throwable th) {
                                // A metadata failure is passed to the inner sort-order emitter.
                                sortEmitter.onError(th);
                            }
                        }).load();
                    }
                }, Emitter.BackpressureMode.BUFFER));
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

}
