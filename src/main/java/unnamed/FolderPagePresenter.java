/*
 * Loads a folder's items with two requests and reports merged results to a PageListener. load()
 * first cancels everything, then starts a full request and a ranged request for the current
 * PageWindow, which asks for more playlist fields. Both responses are observed on the main
 * scheduler and stored in fields on this presenter. Each arrival rebuilds what the listener sees:
 * the full page alone, or a RangedItemList once a ranged page also exists. Nothing is sent until
 * the full page has arrived. ensureIndexLoaded moves the window as positions are requested and
 * restarts only the ranged request.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.loader.FolderMetadataDecorationPolicy;
import com.spotify.mobile.android.playlist.loader.FolderRequestPayload;
import com.spotify.mobile.android.playlist.loader.RootlistRequestDecorationPolicy;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.mobile.android.spotlets.running.loader.PlaylistMetadataDecorationPolicy;
import com.spotify.mobile.android.spotlets.running.loader.PlaylistUserDecorationPolicy;

import java.util.Collections;
import java.util.Map;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;

public final class FolderPagePresenter {
    /**
     * Payload for the whole-folder request. It shares the folder and rootlist policies with
     * offlineRequest but uses the smaller playlist policy.
     */
    private static final FolderRequestPayload fullRequest;
    /**
     * Payload for the windowed request, whose playlist policy adds offline, sync progress,
     * published, playable, loaded and picture fields.
     */
    private static final FolderRequestPayload offlineRequest;
    /**
     * Called once per request. The loader from loadRange gets a range set on it; the one from
     * load() does not.
     */
    private final Func0<FolderDataLoader> requestFactory;
    final PageListener listener;
    final PageWindow window;
    /**
     * Latest result of the full request, cleared by cancel(). While it is null, no merged page is
     * sent.
     */
    PlaylistItemsPage fullResult;
    PlaylistItemsPage rangeResult;
    /**
     * Window start at the time the current rangeResult was requested, not the current window
     * start. This keeps the overlay offset matched to the items that were actually returned.
     */
    int rangeStart;
    /**
     * Kept only so that cancel() and cancelRange() can unsubscribe a pending request.
     */
    private Subscription fullSubscription;
    private Subscription rangeSubscription;

    public FolderPagePresenter(Func0<FolderDataLoader> requestFactory, PageListener listener) {
        this.requestFactory = requestFactory;
        this.listener = listener;
        this.window = new PageWindow();
    }

    /**
     * Starts the ranged request for the current window. The start is captured now because
     * ensureIndexLoaded may move the window before the response arrives.
     */
    private void loadRange() {
        final int start = window.start;
        FolderDataLoader loader = requestFactory.call();
        loader.setRange(Integer.valueOf(window.start), Integer.valueOf(window.count));
        rangeSubscription =
                loader.loadFolder(offlineRequest, true)
                        .observeOn(ServiceLocator.get(Schedulers.class)
                                .getMainScheduler())
                        .subscribe(new Action1<PlaylistItemsPage>() {
                            @Override public final void call(PlaylistItemsPage value) {
                                rangeResult = value;
                                rangeStart = start;
                                // Both requests write unrangedLength, so whichever response
                                // arrives last sets it.
                                window.unrangedLength = value.getUnrangedLength();
                                PlaylistItemsPage fullResult = FolderPagePresenter.this.fullResult;
                                PlaylistItemsPage rangeResult = FolderPagePresenter.this.rangeResult;
                                int rangeStart = FolderPagePresenter.this.rangeStart;
                                PlaylistItemsPage value2;
                                // Same merge as in FolderLoadSuccess. A ranged page that arrives
                                // before the full page is stored but not sent; it is merged when
                                // the full page arrives.
                                if (fullResult == null) {
                                    value2 = null;
                                } else {
                                    value2 = fullResult;
                                    if (rangeResult != null) {
                                        value2 = new RangedItemList(rangeResult, rangeStart, fullResult);
                                    }
                                }
                                if (value2 != null) {
                                    listener.onLoaded(value2);
                                }
                            }
                        }, new Action1<Throwable>() {
                            // Errors from the ranged request reach the same listener as errors
                            // from the full request.
                            @Override public final void call(Throwable error) {
                                listener.onError(error);
                            }
                        });
    }

    /**
     * Clears the ranged result and drops its subscription, so a pending response for an old window
     * cannot overwrite state for a newer one. rangeSubscription may still be null here, as on the
     * first load().
     */
    private void cancelRange() {
        rangeResult = null;
        SubscriptionUtils.unsubscribeQuietly(rangeSubscription);
        rangeSubscription = null;
    }

    /**
     * Resets both results and subscriptions first, so pages from an earlier load are never merged
     * with new ones. It then starts the unranged full request followed by the ranged one.
     */
    public final void load() {
        cancel();
        fullSubscription = requestFactory.call()
                .loadFolder(fullRequest, false)
                .observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler())
                .subscribe(new FolderLoadSuccess(this), new FolderLoadError(this));
        loadRange();
    }

    // Moves the loaded range around the index once it comes near an edge of the current range.
    public final void ensureIndexLoaded(int index) {
        boolean noChange;
        int lowerBound;
        // At the very top there is no lower margin, so indices near 0 never move the window.
        // Elsewhere, any index inside the first 15 items of the window moves it.
        if (window.start == 0) {
            lowerBound = window.start;
        } else {
            lowerBound = window.start + 15;
        }
        if (index < lowerBound) {
            // Re-centres a 100-item window about 50 items before the index, clamped at 0. Example:
            // with start 200 and count 100, index 210 is below lowerBound 215, so the window
            // becomes start 160, count 100.
            window.start = Math.max(0, index - 50);
            window.count = 100;
            noChange = false;
        } else {
            int upperBound;
            int end = window.start + window.count;
            // When the window reaches the folder's end, there is no upper margin. Otherwise an
            // index beyond end minus 15 moves the window. Example: with start 0, count 100,
            // unrangedLength 500 and index 90, upperBound is 85, so the window moves to start 40.
            // Before any response, unrangedLength is 0, which makes upperBound 0.
            if (end >= window.unrangedLength) {
                upperBound = window.unrangedLength;
            } else {
                upperBound = end - 15;
            }
            if (index > upperBound) {
                window.start = Math.max(0, index - 50);
                window.count = 100;
                noChange = false;
            } else {
                noChange = true;
            }
        }
        boolean unnecessary = noChange;
        if (!unnecessary) {
            // Only the ranged request restarts; the full page already loaded is kept and is merged
            // again when the new range arrives.
            cancelRange();
            rangeResult = null;
            loadRange();
        }
    }

    /**
     * Drops both results and subscriptions and is also used by load(). After this call, nothing
     * reaches the listener until load() runs again, even if ensureIndexLoaded starts a ranged
     * request.
     */
    public final void cancel() {
        fullResult = null;
        SubscriptionUtils.unsubscribeQuietly(fullSubscription);
        fullSubscription = null;
        cancelRange();
    }

    static {
        // Builds both payloads once. They share one folder policy (link, id, row id, name, child
        // folders, playlists, recursive playlists) and one rootlist policy asking for
        // unrangedLength and loading state. They differ only in the playlist policy.
        final PlaylistMetadataDecorationPolicy playlistMetadataPolicy =
                new PlaylistMetadataDecorationPolicy();
        playlistMetadataPolicy.name = true;
        playlistMetadataPolicy.link = true;
        playlistMetadataPolicy.mOwner = new PlaylistUserDecorationPolicy();
        playlistMetadataPolicy.mOwner.name = true;
        playlistMetadataPolicy.mOwner.link = true;
        playlistMetadataPolicy.followed = true;
        playlistMetadataPolicy.collaborative = true;
        playlistMetadataPolicy.browsableOffline = true;
        playlistMetadataPolicy.totalLength = true;
        playlistMetadataPolicy.formatListType = true;
        playlistMetadataPolicy.rowId = true;
        PlaylistMetadataDecorationPolicy playlistMetadataPolicy2 =
                new PlaylistMetadataDecorationPolicy();
        playlistMetadataPolicy2.name = true;
        playlistMetadataPolicy2.link = true;
        playlistMetadataPolicy2.mOwner = new PlaylistUserDecorationPolicy();
        playlistMetadataPolicy2.mOwner.name = true;
        playlistMetadataPolicy2.mOwner.link = true;
        playlistMetadataPolicy2.followed = true;
        playlistMetadataPolicy2.collaborative = true;
        // The fields from here on, except the ones shared with the first policy, are requested
        // only for the windowed page.
        playlistMetadataPolicy2.offline = true;
        playlistMetadataPolicy2.syncProgress = true;
        playlistMetadataPolicy2.published = true;
        playlistMetadataPolicy2.playable = true;
        playlistMetadataPolicy2.loaded = true;
        playlistMetadataPolicy2.browsableOffline = true;
        playlistMetadataPolicy2.picture = true;
        playlistMetadataPolicy2.totalLength = true;
        playlistMetadataPolicy2.formatListType = true;
        playlistMetadataPolicy2.rowId = true;
        FolderMetadataDecorationPolicy folderMetadataDecorationPolicy1 = new FolderMetadataDecorationPolicy();
        folderMetadataDecorationPolicy1.link = true;
        folderMetadataDecorationPolicy1.id = true;
        folderMetadataDecorationPolicy1.rowId = true;
        folderMetadataDecorationPolicy1.name = true;
        folderMetadataDecorationPolicy1.folders = true;
        folderMetadataDecorationPolicy1.playlists = true;
        folderMetadataDecorationPolicy1.recursivePlaylists = true;
        RootlistRequestDecorationPolicy policy = new RootlistRequestDecorationPolicy();
        policy.unrangedLength = true;
        policy.isLoadingContents = true;
        offlineRequest = new FolderRequestPayload(playlistMetadataPolicy2, folderMetadataDecorationPolicy1, policy);
        fullRequest = new FolderRequestPayload(playlistMetadataPolicy, folderMetadataDecorationPolicy1, policy);
    }

    // Empty item shown at positions that neither loaded page covers.
    static final Playlist2 placeholderItem = new Playlist2() {
        // Text getters on the placeholder return empty strings. Object getters such as covers,
        // owner, header, row id, description and folder return null.
        @Override public final String getName() {
            return "";
        }

        @Override public final String getUri() {
            return "";
        }

        @Override public final String getId() {
            return "";
        }

        @Override public final Covers getCovers() {
            return null;
        }

        @Override public final PlaylistUser getOwner() {
            return null;
        }

        @Override public final boolean isFollowed() {
            return false;
        }

        @Override public final boolean isCollaborative() {
            return false;
        }

        @Override public final String getHeader() {
            return null;
        }

        @Override public final String getImageUri() {
            return "";
        }

        @Override public final String getImageUri(Covers.Size size) {
            return "";
        }

        @Override public final String getSubtitle(Flags flags, Context context) {
            return "";
        }

        @Override public final String getTargetUri(Flags flags) {
            return "";
        }

        @Override public final String getTitle(Context context) {
            return "";
        }

        @Override public final boolean isPublished() {
            return false;
        }

        @Override public final boolean isPlayable() {
            return false;
        }
        @Override public final boolean isHeader() {
            return false;
        }

        @Override public final boolean isLoaded() {
            return false;
        }

        @Override public final boolean isBrowsableOffline() {
            return false;
        }

        @Override public final boolean isAvailableOffline() {
            return false;
        }

        @Override public final boolean isFolder() {
            return false;
        }

        @Override public final boolean isOwnedBySelf() {
            return false;
        }

        // The format type falls back to DEFAULT and the attributes to an empty map, not null.
        @Override public final FormatListType getFormatListType() {
            return FormatListType.DEFAULT;
        }

        @Override public final Map<String, String> getFormatAttributes() {
            return Collections.emptyMap();
        }

        @Override public final PlaylistItemsPage getFolderItems() {
            return null;
        }

        @Override public final int getFolderCount() {
            return 0;
        }

        @Override public final int getPlaylistCount() {
            return 0;
        }

        @Override public final int getRecursivePlaylistCount() {
            return 0;
        }

        @Override public final String getRowId() {
            return null;
        }

        @Override public final int getTotalLength() {
            return 0;
        }

        @Override public final String getLink() {
            return "";
        }

        @Override public final String getDescription() {
            return null;
        }

        @Override public final boolean isDescriptionFromAnnotate() {
            return false;
        }

        @Override public final boolean isPictureFromAnnotate() {
            return false;
        }

        @Override public final PlaylistItemsPage getFolder() {
            return null;
        }

        // Counts, states and times are all zero, and every boolean getter returns false.
        @Override public final int getOfflineState() {
            return 0;
        }

        @Override public final int getSyncProgress() {
            return 0;
        }

        @Override public final int getAddTime() {
            return 0;
        }
    };
}
