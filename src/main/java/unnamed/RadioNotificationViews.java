/*
 * Builds and refreshes the RemoteViews for the radio player notification, which has thumbs up and
 * thumbs down controls in place of the collection button. createViews builds the radio layout with
 * track text, thumb and playback PendingIntents and, in the albums context, different thumb-up
 * icons. updateViews sets button states from PlaybackState on each refresh. Each thumb helper
 * holds a third view id, which updateViews selects through Visibility.ACTIVE once that thumb has
 * been given.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.util.notifications.NotificationButtonHelper;
import com.spotify.music.spotlets.radio.model.ThumbState;
import com.spotify.music.spotlets.radio.service.RadioActionsService;

/**
 * Builds up the appropriate notification views for notifying the user about what
 * is going on in the player.
 */
public final class RadioNotificationViews extends BaseNotificationViews {
    private final NotificationButtonHelper playPauseButton;
    private final NotificationButtonHelper previousButton;
    private final NotificationButtonHelper nextButton;
    /**
     * Built with a third view id for the active variant, which updateViews shows through
     * Visibility.ACTIVE when the thumb state matches.
     */
    private final NotificationButtonHelper thumbUpButton;
    private final NotificationButtonHelper thumbDownButton;
    private final Flags flags;

    public RadioNotificationViews(final Context context, final PlaybackState playerState, Flags flags) {
        super(context, playerState);
        playPauseButton = new NotificationButtonHelper(R.id.player_playpause, R.id.player_playpause_small);
        previousButton = new NotificationButtonHelper(R.id.player_prev, R.id.player_prev_small);
        nextButton = new NotificationButtonHelper(R.id.player_next, R.id.player_next_small);
        thumbUpButton = new NotificationButtonHelper(R.id.player_thumbs_up, R.id
            .player_thumbs_up_small, R.id.player_thumbs_up_active);
        thumbDownButton = new NotificationButtonHelper(R.id.player_thumbs_down, R.id
            .player_thumbs_down_small, R.id.player_thumbs_down_active);
        this.flags = flags;
    }

    @Override
    protected final void updateViews(RemoteViews remoteViews) {
        boolean isPlaying = this.playerState.isPlaying();
        boolean isSkipContinuePlayBackVisible = this.playerState.isPreviousEnabled();
        boolean isTrashContinueVisible = this.playerState.isNextEnabled();
        // hasThumbs gates every thumb update: when it is false, updateViews never touches either
        // thumb helper.
        boolean isThumbUpVisible = this.playerState.hasThumbs();
        // Read before the restriction check but used only in the unrestricted branch; there it
        // must be non-null when thumbs are shown and thumbing is enabled, because a switch on a
        // null enum throws NullPointerException.
        ThumbState thumbState = this.playerState.getThumbState();
        boolean isTrackRestricted = this.playerState.isRestricted();

        playPauseButton.setState(remoteViews, isPlaying);

        // For a restricted track, previous is turned off, next follows
        // isNextEnabledWhenRestricted, and the thumbs, if present, are turned off; the early
        // return then skips the normal rules below.
        if (isTrackRestricted) {
            previousButton.setState(remoteViews, false);
            nextButton.setState(remoteViews, this.playerState.isNextEnabledWhenRestricted());

            if (isThumbUpVisible) {
                thumbUpButton.setState(remoteViews, false);
                thumbDownButton.setState(remoteViews, false);
            }
            return;
        }

        previousButton.setState(remoteViews, isSkipContinuePlayBackVisible);
        nextButton.setState(remoteViews, isTrashContinueVisible);

        if (isThumbUpVisible) {
            // Disabled thumbing overrides any thumb already given, so both buttons pass false even
            // when the state is UP or DOWN.
            if (this.playerState.isThumbingDisabled()) {
                thumbUpButton.setState(remoteViews, false);
                thumbDownButton.setState(remoteViews, false);
            } else {
                // Example: UP shows the up button's active variant and passes false to down, DOWN
                // mirrors that, and any other state passes true to both so either thumb can be
                // given.
                switch (thumbState) {
                    case UP:
                        thumbUpButton.setVisibility(remoteViews, NotificationButtonHelper.Visibility.ACTIVE);
                        thumbDownButton.setState(remoteViews, false);
                        break;
                    case DOWN:
                        thumbUpButton.setState(remoteViews, false);
                        thumbDownButton.setVisibility(remoteViews, NotificationButtonHelper.Visibility.ACTIVE);
                        break;
                    default:
                        thumbUpButton.setState(remoteViews, true);
                        thumbDownButton.setState(remoteViews, true);
                        break;
                }
            }
        }
    }

    @Override
    protected final RemoteViews createViews() {
        // A new RemoteViews from the radio layout is built on each call, and updateViews never
        // rewrites the text set here.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.player_notification_radio);

        TrackInfo trackInfo = this.playerState.getTrackInfo();
        TrackText trackText = trackInfo.getTrackText();
        remoteViews.setTextViewText(R.id.player_notification_text_primary, trackText.title);
        remoteViews.setTextViewText(R.id.player_notification_text_secondary, trackText.subtitle);
        remoteViews.setTextViewText(R.id.player_notification_text_tertiary, trackText.footer);

        // The thumb requests use request codes 1 and 2 instead of the 0 used by the playback
        // controls, so they stay separate PendingIntents from those even if their intents match;
        // FLAG_UPDATE_CURRENT refreshes the extras of any existing match.
        PendingIntent thumbsUpIntent = PendingIntent.getService(context, 1,
                RadioActionsService.createThumbUpIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent thumbsUpActiveIntent = PendingIntent.getService(context, 1,
                RadioActionsService.createThumbUpActiveIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        // Only the thumbs-down intent gets the track uri; both thumbs-up intents are built from
        // the context alone.
        PendingIntent thumbsDownIntent = PendingIntent.getService(context, 2,
                RadioActionsService.createThumbDownIntent(context, trackInfo.uri), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent shutdownIntent = PendingIntent.getService(context, 0,
                IntentFactory.createIntent(context, "com.spotify.mobile.android.service.action.player.NOTIFICATION_SHUTDOWN"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playpauseIntent = PendingIntent.getService(context, 0,
                IntentFactory.createIntent(context, "com.spotify.mobile.android.service.action.player.TOGGLE_PAUSED"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent nextIntent = PendingIntent.getService(context, 0,
                IntentFactory.createIntent(context, "com.spotify.mobile.android.service.action.player.NEXT"), PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.player_thumbs_up, thumbsUpIntent);
        // The active thumb-up view gets a click PendingIntent only when this flag check passes;
        // otherwise none is set on it here.
        if (FeatureFlags2.isThumbUpActiveClickable(flags)) {
            remoteViews.setOnClickPendingIntent(R.id.player_thumbs_up_active, thumbsUpActiveIntent);
        }
        remoteViews.setOnClickPendingIntent(R.id.player_thumbs_down, thumbsDownIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_playpause, playpauseIntent);
        // Play/pause is bound on both sizes, while next is bound only on its large view.
        remoteViews.setOnClickPendingIntent(R.id.player_playpause_small, playpauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_next, nextIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_notification_close, shutdownIntent);

        // In the albums context, all three thumb-up views get collection-style icons; when flags
        // is null or the check fails, the layout's own thumb images stay.
        if (flags != null && CollectionFlags.isAlbumsContext(flags)) {
            remoteViews.setImageViewResource(R.id.player_thumbs_up,
                    R.drawable.pyi_player_btn_thumbup_collection);
            remoteViews.setImageViewResource(R.id.player_thumbs_up_small,
                    R.drawable.pyi_player_btn_thumbup_collection);
            remoteViews.setImageViewResource(R.id.player_thumbs_up_active,
                    R.drawable.pyi_player_btn_collection_active);
        }

        return remoteViews;
    }
}
