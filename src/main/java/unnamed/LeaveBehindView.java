/*
 * Shows a save-to-collection leave-behind for a promoted track inside a container view, with its
 * state kept on a PromotedBannerPresenter. attach inflates the layout, makes itself the
 * presenter's view, fills title, artist and cover from the ad's track metadata, and subscribes to
 * player state to keep the collection flags current. The save button logs a collection add and a
 * promo-saved ad event. The dismiss text reports a close and stops the host. detach removes the
 * view, clears the presenter's view and ends the subscription, so detach expects an earlier
 * attach.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.Tracking;

import java.util.Map;
import rx.functions.Action1;
import rx.functions.Func1;

public final class LeaveBehindView implements AdContainer, LeaveBehindContract {
    private final BannerHost host;
    private final Resources resources;
    private View rootView;

    private ImageView coverImage;
    private TextView titleText;
    private TextView dismissText;
    private Button saveButton;
    private TextView savedText;
    final PromotedBannerPresenter presenter;

    public LeaveBehindView(BannerHost host, PromotedBannerPresenter presenter, Resources resources) {
        this.host = host;
        this.presenter = presenter;
        this.resources = resources;
    }

    @Override
    public final String getName() {
        return "save_leavebehind";
    }

    @Override
    public final void attach(ViewGroup adContentView) {
        // Inflated against the parent only to get its layout params, then added explicitly. With
        // attachToRoot true, inflate would add it itself and return the parent instead.
        rootView = LayoutInflater.from(adContentView.getContext())
                .inflate(R.layout.promoted_leavebehind, adContentView, false);

        adContentView.addView(rootView);
        this.coverImage = (ImageView) rootView.findViewById(R.id.leave_behind_cover);
        this.titleText = (TextView) rootView.findViewById(R.id.leave_behind_title_text);
        this.saveButton = (Button) rootView.findViewById(R.id.leave_behind_save_button);
        this.savedText = (TextView) rootView.findViewById(R.id.leave_behind_saved_text);
        this.dismissText = (TextView) rootView.findViewById(R.id.leave_behind_dismiss_text);

        this.dismissText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Relies on attach having set currentTrack. presenter.view is this view, so
                // dismiss ends in host.stop().
                presenter.bannerHost.reportEventClosed(presenter.currentTrack.uri(), presenter.ad.tracking(), presenter.ad.requestId());
                presenter.view.dismiss();
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Both flags come only from the player-state subscription below. Until it first
                // emits, both stay false and a tap does nothing.
                if (!presenter.inCollection && presenter.canAddToCollection) {
                    presenter.eventTracker.addToCollection(presenter.currentTrack.uri(), "unknown");
                    AdSlotManager2 bannerHost = presenter.bannerHost;
                    String trackUri = presenter.currentTrack.uri();
                    Tracking tracking = presenter.ad.tracking();
                    String requestId = presenter.ad.requestId();
                    String playlistUri;
                    // With no playlist the payload still carries the key, e.g. {"trackUri":
                    // "<track uri>", "playlistUri": ""}.
                    if (bannerHost.playlistUri.isPresent()) {
                        playlistUri = bannerHost.playlistUri.get();
                    } else {
                        playlistUri = "";
                    }
                    AdEventMessage event = AdEventFactory.create("event_promo_saved", tracking.lineId(), tracking.creativeId(), requestId,
                            String.format("{\"trackUri\": \"%s\", \"playlistUri\": \"%s\"}", trackUri, playlistUri));
                    bannerHost.eventLogger.log(event);
                    // Shows the saved state right away instead of waiting for the player state to
                    // report it.
                    presenter.view.setSaved(true);
                }
            }
        });

        // Must be set before the calls below and before any subscription callback, since they all
        // go through presenter.view.
        presenter.view = this;
        // The click handlers and the player-state filter compare against this track's uri.
        presenter.currentTrack = presenter.ad.content().track();
        String title = presenter.currentTrack.metadata().get("title");
        String artist = presenter.currentTrack.metadata().get("artist_name");
        String imageUrl = presenter.currentTrack.metadata().get("image_url");
        presenter.view.setTitleAndArtist(title, artist);
        presenter.view.loadImage(imageUrl);
        // Ends any subscription left by an earlier attach so that only one updates the flags.
        if (presenter.collectionSubscription != null) presenter.collectionSubscription.unsubscribe();
        // Consecutive states whose track() compare equal are skipped. States for other tracks are
        // dropped, and only the promoted track's metadata reaches the flags. For example,
        // "true"/"false" gives inCollection true and canAddToCollection false, so the saved text
        // shows.
        presenter.collectionSubscription = presenter.playerState
                .distinctUntilChanged(new Func1<PlayerState, PlayerTrack>() {
                    @Override
                    public final PlayerTrack call(PlayerState playerState) {
                        return playerState.track();
                    }
                })
                .filter(new Func1<PlayerState, Boolean>() {
                    @Override
                    public final Boolean call(PlayerState playerState) {
                        PlayerTrack track = playerState.track();
                        return track != null && track.uri().equals(presenter.currentTrack.uri());
                    }
                })
                .map(new Func1<PlayerState, PlayerTrack>() {
                    @Override
                    public final PlayerTrack call(PlayerState playerState) {
                        return playerState.track();
                    }
                })
                .map(new Func1<PlayerTrack, Map<String, String>>() {
                    @Override
                    public final Map<String, String> call(PlayerTrack playerTrack) {
                        return playerTrack.metadata();
                    }
                })
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public final void call(Map<String, String> stringStringMap) {
                        // parseBoolean gives false for a missing key or any value other than a
                        // case-insensitive "true".
                        presenter.inCollection = Boolean.parseBoolean(stringStringMap.get("collection.in_collection"));
                        presenter.canAddToCollection = Boolean.parseBoolean(stringStringMap.get("collection.can_add"));
                        presenter.view.setSaved(presenter.inCollection);
                        Logger.debug("PTB received latest collection state for uri: %s, is in colletion: %s", presenter.currentTrack.uri(), presenter.inCollection);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public final void call(Throwable throwable) {
                        Logger.debug("PTB did not receive the latest player state", new Object[0]);
                    }
                });
    }

    @Override
    public final void loadImage(String imageUrl) {
        Uri uri = ImageUris.parse(imageUrl);
        ServiceLocator.get(PicassoProvider.class).getPicasso().load(uri).into(coverImage);
    }

    @Override
    public final void setTitleAndArtist(String title, String artist) {
        String titleAndArtist = resources.getString(R.string.track_artist, title, artist);
        CharSequence description = TextFormatter.format(titleAndArtist);
        titleText.setText(description);
    }

    @Override
    public final void setSaved(boolean saved) {
        // INVISIBLE keeps each view's layout space, so swapping button and text does not shift the
        // layout.
        if (saved) {
            savedText.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.INVISIBLE);
        } else {
            saveButton.setVisibility(View.VISIBLE);
            savedText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void detach(ViewGroup adContentView) {
        adContentView.removeView(rootView);
        presenter.view = null;
        // Throws if no earlier attach set the subscription.
        presenter.collectionSubscription.unsubscribe();
    }

    @Override
    public final void dismiss() {
        // Hides the banner through the host rather than removing this view.
        host.stop();
    }
}
