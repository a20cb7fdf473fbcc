/*
 * Turns the recently played and your-music shelves into bucket lists for display. listWithHeader
 * puts two fixed rows before the recently played items, and listWithoutHeader maps the your-music
 * items alone. items exposes listWithHeader through an emitter stored on the model, so the Emitter
 * subscriber classes can push further lists into the same stream. PlaylistLabels supplies the
 * titles and the text of the fixed rows.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import rx.Emitter;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class PlaylistListModel
    implements Lifecycle
{

    private PlaylistListModel(ViewContext viewcontext, PlayerApi playerapi, HomeShelves homeshelves, final PlaylistLabels playlistlabels)
    {
        view = Preconditions.checkNotNull(viewcontext);
        provider = Preconditions.checkNotNull(playerapi);
        // Runs on each subscription to items and overwrites emitter; each subscriber receives lists
        // through its own emitter. listWithHeader is read when this runs, not when it is built.
        items = Observable.create(new Action1<Emitter<BucketList>>() {

            @Override
            public final void call(final Emitter<BucketList> source)
            {
                // Replaced on every subscription, so forwarders write only to the most recent
                // subscriber.
                emitter = source;
                // Forwards the header list into the emitter backing items
                subscription = ObservableSubscribe.subscribe(new Subscriber<BucketList>() {

                    @Override
                    public final void onCompleted()
                    {
                    }

                    @Override
                    public final void onError(Throwable throwable)
                    {
                    }

                    @Override
                    public final void onNext(BucketList buckets)
                    {
                        source.onNext(buckets);
                    }
                }, listWithHeader);
                // Ties the inner subscription to this emitter, so unsubscribing from items also
                // stops the header stream.
                source.setSubscription(subscription);
            }
        }, Emitter.BackpressureMode.NONE);
        listWithHeader = Preconditions.checkNotNull(homeshelves).getRecentlyPlayedShelf(false).map(new Func1<List<RecentlyPlayedItemModel>, BucketList>() {

            @Override
            public final BucketList call(List<RecentlyPlayedItemModel> list)
            {
                ArrayList<BucketItem> arraylist = new ArrayList<>(list.size());
                // Two fixed rows come first, with type 1 for the playlists entry and type 2 for
                // the empty-title row. Recent items follow with type 0, so three recent items
                // yield five rows.
                arraylist.add(new BucketItem(playlistlabels.playlistsTitle, "your_playlists", "your_playlists_icon", 1));
                arraylist.add(new BucketItem(playlistlabels.emptyTitle, "", "", 2));
                for (RecentlyPlayedItemModel recentlyplayeditemmodel : list)
                {
                    arraylist.add(new BucketItem(recentlyplayeditemmodel.title, recentlyplayeditemmodel.uri, recentlyplayeditemmodel.imageUri, 0));
                }

                return new BucketList(playlistlabels.headerTitle, arraylist);
            }
        });
        listWithoutHeader = Preconditions.checkNotNull(homeshelves).getYourMusicShelf(false).map(new Func1<List<RecentlyPlayedItemModel>, BucketList>() {

            @Override
            public final BucketList call(List<RecentlyPlayedItemModel> list)
            {
                ArrayList<BucketItem> arraylist = new ArrayList<>(list.size());
                for (RecentlyPlayedItemModel recentlyplayeditemmodel : list)
                {
                    arraylist.add(new BucketItem(recentlyplayeditemmodel.title, recentlyplayeditemmodel.uri, recentlyplayeditemmodel.imageUri, 0));
                }

                // Titled with the playlists label, whereas the header list uses the header title.
                return new BucketList(playlistlabels.playlistsTitle, arraylist);
            }
        });
    }

    public static PlaylistListModel create(ViewContext viewcontext, PlayerApi playerapi, HomeShelves homeshelves, Context context)
    {
        // The only public way to build a model; the labels are read from the context here.
        return new PlaylistListModel(viewcontext, playerapi, homeshelves, new PlaylistLabels(context));
    }

    public final Observable<BucketList> listWithHeader;
    public final Observable<BucketList> listWithoutHeader;
    public final PlayerApi provider;
    public final ViewContext view;
    public int pendingCount;
    /**
     * Package-private so the subscriber classes can write to it.
     */
    Emitter<BucketList> emitter;
    public Subscription subscription;
    public final Observable<BucketList> items;
}
