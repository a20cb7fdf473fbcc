/*
 * Builds and refreshes the RemoteViews for the standard player notification, reading every value
 * from the PlaybackState held by the base class. createViews builds the layout with track text,
 * collection icons and a click PendingIntent for each control. updateViews only changes button
 * states from the current playback flags. Each of the four NotificationButtonHelper instances
 * wraps two view ids, and the Flags instance is read only in createViews, where it picks the
 * collection icons.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.util.notifications.NotificationButtonHelper;

/**
 * Creates the layout for the regular player notification.
 */
public final class CollectionNotificationViews extends BaseNotificationViews {
    /**
     * Each helper is built from two view ids; for the collection helper these are the add and
     * remove views rather than a large and a small variant.
     */
    private final NotificationButtonHelper playPauseButton;
    private final NotificationButtonHelper previousButton;
    private final NotificationButtonHelper nextButton;
    private final NotificationButtonHelper collectionButton;
    /**
     * May be null; createViews then takes the branch that keeps the default add icon and sets only
     * the remove icon.
     */
    private final Flags flags;

    public CollectionNotificationViews(Context context, PlaybackState playerState, Flags flags) {
        super(context, playerState);
        this.playPauseButton = new NotificationButtonHelper(R.id.player_playpause, R.id.player_playpause_small);
        this.previousButton = new NotificationButtonHelper(R.id.player_prev, R.id.player_prev_small);
        this.nextButton = new NotificationButtonHelper(R.id.player_next, R.id.player_next_small);
        this.collectionButton = new NotificationButtonHelper(R.id.player_collection_add, R.id.player_collection_remove);
        this.flags = flags;
    }

    @Override
    protected final void updateViews(RemoteViews remoteViews) {
        boolean isPlaying = this.playerState.isPlaying();
        boolean isNextVisible = this.playerState.isNextEnabled();
        boolean isPrevVisible = this.playerState.isPreviousEnabled();
        boolean isTrackRestricted = this.playerState.isRestricted();
        // getTrackInfo() must return non-null here, since its inCollection field is read directly.
        boolean isTrackInCollection = this.playerState.getTrackInfo().inCollection;
        boolean showAddToCollection = this.playerState.isCollectionEnabled();

        // Play/pause is set before the restriction check, so it follows isPlaying even for
        // restricted tracks.
        this.playPauseButton.setState(remoteViews, isPlaying);

        // A restricted track turns off previous and collection whatever the player's own flags
        // say, while next follows the separate isNextEnabledWhenRestricted rule, so a restricted
        // track can still be skipped when that returns true.
        if (isTrackRestricted) {
            this.previousButton.setState(remoteViews, false);
            this.nextButton.setState(remoteViews, this.playerState.isNextEnabledWhenRestricted());
            this.collectionButton.setState(remoteViews, false);
        } else {
            this.previousButton.setState(remoteViews, isPrevVisible);
            this.nextButton.setState(remoteViews, isNextVisible);
            // The state is the inverse of membership: a track already saved (inCollection true)
            // passes false, and a track not yet saved passes true.
            this.collectionButton.setState(remoteViews, !isTrackInCollection);
        }

        // Hiding comes after setState, so HIDDEN is the last setting applied to the collection
        // button; when collection is enabled no visibility call is made here at all.
        if (!showAddToCollection) {
            this.collectionButton.setVisibility(remoteViews, NotificationButtonHelper.Visibility.HIDDEN);
        }
    }

    @Override
    protected final RemoteViews createViews() {
        // A new RemoteViews is built on each call, and updateViews touches only button states, so
        // new track text needs another createViews call.
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.player_notification);

        TrackInfo trackInfo = this.playerState.getTrackInfo();
        TrackText trackText = trackInfo.getTrackText();
        remoteViews.setTextViewText(R.id.player_notification_text_primary, trackText.title);
        remoteViews.setTextViewText(R.id.player_notification_text_secondary, trackText.subtitle);
        remoteViews.setTextViewText(R.id.player_notification_text_tertiary, trackText.footer);

        // Both collection requests use request code 0 with FLAG_UPDATE_CURRENT, so when a matching
        // PendingIntent already exists its extras are replaced with this track's uri and context
        // source instead of keeping the previous track's.
        Intent addIntent = IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.NOTIFICATION_ADD_TO_COLLECTION");
        addIntent.putExtra("uri", trackInfo.uri);
        addIntent.putExtra("context_source", this.playerState.getContextSource());
        PendingIntent addToCollectionIntent = PendingIntent.getService(this.context, 0, addIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent removeIntent = IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.NOTIFICATION_REMOVE_FROM_COLLECTION");
        removeIntent.putExtra("uri", trackInfo.uri);
        removeIntent.putExtra("context_source", this.playerState.getContextSource());
        PendingIntent removeFromCollectionIntent = PendingIntent.getService(this.context, 0, removeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Only the tracks context replaces both collection icons; otherwise, including when flags
        // is null, just the remove view gets a new icon and the add view keeps the layout's image.
        if (flags != null && CollectionFlags.isTracksContext(flags)) {
            remoteViews.setImageViewResource(R.id.player_collection_add,
                    R.drawable.pyi_player_btn_collection_tracks);
            remoteViews.setImageViewResource(R.id.player_collection_remove,
                    R.drawable.pyi_player_btn_collection_tracks_active);
        } else {
            remoteViews.setImageViewResource(R.id.player_collection_remove,
                    R.drawable.pyi_player_btn_collection_active);
        }

        PendingIntent shutdownIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.NOTIFICATION_SHUTDOWN"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent prevIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.PREVIOUS"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playpauseIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.TOGGLE_PAUSED"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent nextIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.NEXT"), PendingIntent.FLAG_UPDATE_CURRENT);

        // Play/pause is bound on both its large and small views, while previous and next are bound
        // only on their large views.
        remoteViews.setOnClickPendingIntent(R.id.player_collection_add, addToCollectionIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_collection_remove, removeFromCollectionIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_prev, prevIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_playpause, playpauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_playpause_small, playpauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_next, nextIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_notification_close, shutdownIntent);

        return remoteViews;
    }
}
