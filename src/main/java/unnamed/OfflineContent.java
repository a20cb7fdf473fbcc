/*
 * Builds the offline driving page by combining the recently played shelf and the your-music shelf,
 * both requested with the argument true, into one view model through DrivingShelves.page.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

/**
 * The driving home page while offline: the same shelves as online, holding only what is available
 * offline.
 */
final class OfflineContent extends HubsContentSource {
    private final HomeShelves homeShelves;

    OfflineContent(HomeShelves homeShelves) {
        this.homeShelves = homeShelves;
    }

    @Override
    protected Observable<? extends HubsViewModel> load(final String contentId, HubsContentOperation.TriggerInfo triggerInfo) {
        // combineLatest emits nothing until each shelf has emitted once, then rebuilds the whole
        // page whenever either shelf emits.
        return Observable.combineLatest(homeShelves.getRecentlyPlayedShelf(true), homeShelves.getYourMusicShelf(true),
                new Func2<List<RecentlyPlayedItemModel>, List<RecentlyPlayedItemModel>, HubsViewModel>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public HubsViewModel call(List<RecentlyPlayedItemModel> recent, List<RecentlyPlayedItemModel> playlists) {
                        // The shelves go into the page in this order: recently played first, then
                        // your music.
                        return DrivingShelves.page(contentId, Arrays.asList(recent, playlists));
                    }
                });
    }
}
