/*
 * Loads the driving home page by combining two shelf streams from HomeShelves into one view model
 * per change. load reads neither flags nor username, and it uses contentId only to label the page.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

/**
 * The driving home page while online: the recently played shelf, then the user's playlists;
 * a new page each time either changes.
 */
final class OnlineContent extends HubsContentSource {
    private final HomeShelves homeShelves;
    final Flags flags;
    final String username;

    OnlineContent(HomeShelves homeShelves, Flags flags, String username) {
        this.homeShelves = homeShelves;
        this.flags = flags;
        this.username = username;
    }

    @Override
    protected Observable<? extends HubsViewModel> load(final String contentId, HubsContentOperation.TriggerInfo triggerInfo) {
        // combineLatest emits nothing until both shelves have emitted at least once, then rebuilds
        // the whole page from the latest pair whenever either shelf emits; the page gets the
        // recent shelf before the playlists, in the order given to DrivingShelves.page.
        return Observable.combineLatest(homeShelves.getRecentlyPlayedShelf(false), homeShelves.getYourMusicShelf(false),
                new Func2<List<RecentlyPlayedItemModel>, List<RecentlyPlayedItemModel>, HubsViewModel>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public HubsViewModel call(List<RecentlyPlayedItemModel> recent, List<RecentlyPlayedItemModel> playlists) {
                        return DrivingShelves.page(contentId, Arrays.asList(recent, playlists));
                    }
                });
    }
}
