/*
 * Builds the player notification for a running context, where the playback tempo can be stepped
 * down and up. createViews builds the standard player layout with track text and the collection,
 * playback and close intents. createTempoViews builds a separate tempo layout with play/pause,
 * next, the two tempo buttons, the current tempo number and arrow icons drawn into bitmaps by
 * renderIcon. updateViews sets all six helpers from PlaybackState, and both the tempo and the
 * collection visibility come from the context source through RunningLinks.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.RemoteViews;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.util.notifications.NotificationButtonHelper;

public final class TempoNotificationViews extends BaseNotificationViews {
    private final NotificationButtonHelper playPauseButton;
    private final NotificationButtonHelper tempoDownButton;
    private final NotificationButtonHelper tempoUpButton;
    private final NotificationButtonHelper previousButton;
    private final NotificationButtonHelper nextButton;
    /**
     * Built from the add and remove view ids, as in the standard player notification.
     */
    private final NotificationButtonHelper collectionButton;

    public TempoNotificationViews(Context context, PlaybackState playerState) {
        super(context, playerState);
        this.playPauseButton = new NotificationButtonHelper(R.id.player_playpause, R.id.player_playpause_small);
        this.tempoDownButton = new NotificationButtonHelper(R.id.player_tempo_down, R.id.player_tempo_down_small);
        this.tempoUpButton = new NotificationButtonHelper(R.id.player_tempo_up, R.id.player_tempo_up_small);
        this.previousButton = new NotificationButtonHelper(R.id.player_prev, R.id.player_prev_small);
        this.nextButton = new NotificationButtonHelper(R.id.player_next, R.id.player_next_small);
        this.collectionButton = new NotificationButtonHelper(R.id.player_collection_add, R.id.player_collection_remove);
    }

    /**
     * Draws the icon at its intrinsic size into a new ARGB_8888 bitmap, with bounds covering the
     * whole canvas so the drawable fills it; Bitmap.createBitmap throws IllegalArgumentException
     * if the intrinsic width or height is zero or negative, so the drawable must report a positive
     * size.
     */
    private Bitmap renderIcon(SpotifyIcon spotifyIcon) {
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(this.context, spotifyIcon);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected final void updateViews(RemoteViews remoteViews) {
        boolean isPlaying = this.playerState.isPlaying();
        boolean isNextVisible = this.playerState.isNextEnabled();
        boolean isPrevVisible = this.playerState.isPreviousEnabled();
        boolean isTrackRestricted = this.playerState.isRestricted();
        boolean isTrackInCollection = this.playerState.getTrackInfo().inCollection;
        // Collection visibility and tempo are both looked up from the context source rather than
        // from playback flags; a context that hides the collection makes showAddToCollection
        // false.
        boolean showAddToCollection = !RunningLinks.isCollectionHidden(this.playerState.getContextSource());
        int tempo = RunningLinks.getTempo(this.playerState.getContextSource());

        this.playPauseButton.setState(remoteViews, isPlaying);

        // Here a restricted track also turns off next, together with previous, collection and both
        // tempo buttons, unlike the standard notification; only play/pause keeps its state.
        if (isTrackRestricted) {
            this.previousButton.setState(remoteViews, false);
            this.nextButton.setState(remoteViews, false);
            this.collectionButton.setState(remoteViews, false);
            this.tempoDownButton.setState(remoteViews, false);
            this.tempoUpButton.setState(remoteViews, false);
        } else {
            // The tempo can only be lowered above 140 and raised below 190.
            this.tempoDownButton.setState(remoteViews, tempo > 140);
            // Worked example: at tempo 140 down gets false (140 > 140 fails) and up gets true; at
            // 165 both get true; at 190 down gets true and up gets false.
            this.tempoUpButton.setState(remoteViews, tempo < 190);
            this.previousButton.setState(remoteViews, isPrevVisible);
            this.nextButton.setState(remoteViews, isNextVisible);
            // Passes true only when the track is not yet in the collection.
            this.collectionButton.setState(remoteViews, !isTrackInCollection);
        }

        // Visibility is set on every call, either VISIBLE or HIDDEN, so the button shows again
        // once the context stops hiding it; it runs after setState, so it is the last setting
        // applied.
        NotificationButtonHelper collectionButtonHelper = this.collectionButton;
        NotificationButtonHelper.Visibility visibility;
        if (showAddToCollection) {
            visibility = NotificationButtonHelper.Visibility.VISIBLE;
        } else {
            visibility = NotificationButtonHelper.Visibility.HIDDEN;
        }
        collectionButtonHelper.setVisibility(remoteViews, visibility);
    }

    @Override
    protected final RemoteViews createViews() {
        // Uses the same player_notification layout as the standard notification; the tempo
        // controls live in the separate layout from createTempoViews.
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.player_notification);

        TrackInfo trackInfo = this.playerState.getTrackInfo();
        TrackText trackText = trackInfo.getTrackText();
        remoteViews.setTextViewText(R.id.player_notification_text_primary, trackText.title);
        remoteViews.setTextViewText(R.id.player_notification_text_secondary, trackText.subtitle);
        remoteViews.setTextViewText(R.id.player_notification_text_tertiary, trackText.footer);

        Intent addIntent = IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.NOTIFICATION_ADD_TO_COLLECTION");
        addIntent.putExtra("uri", trackInfo.uri);
        addIntent.putExtra("context_source", this.playerState.getContextSource());
        // FLAG_UPDATE_CURRENT replaces the extras of any matching PendingIntent that already
        // exists, so uri and context_source follow the current track.
        PendingIntent addToCollectionIntent = PendingIntent.getService(this.context, 0, addIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Only the remove view's icon is changed; the add view keeps the image from the layout.
        remoteViews.setImageViewResource(R.id.player_collection_remove, R.drawable.pyi_player_btn_collection_active);

        PendingIntent shutdownIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.NOTIFICATION_SHUTDOWN"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent prevIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.PREVIOUS"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playpauseIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.TOGGLE_PAUSED"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent nextIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.NEXT"), PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.player_collection_add, addToCollectionIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_prev, prevIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_playpause, playpauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_playpause_small, playpauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_next, nextIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_notification_close, shutdownIntent);

        return remoteViews;
    }

    @Override
    protected final RemoteViews createTempoViews() {
        // Built new on each call and without track text; only play/pause, next and the two tempo
        // buttons get click PendingIntents.
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.player_notification_tempo);

        PendingIntent playpauseIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.TOGGLE_PAUSED"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent nextIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.player.NEXT"), PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.player_playpause, playpauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_playpause_small, playpauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_next, nextIntent);

        PendingIntent tempoDownIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.running.TEMPO_DOWN"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent tempoUpIntent = PendingIntent.getService(this.context, 0, IntentFactory.createIntent(this.context, "com.spotify.mobile.android.service.action.running.TEMPO_UP"), PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.player_tempo_down, tempoDownIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_tempo_up, tempoUpIntent);

        // The number shown is the tempo at the time of this call; updateViews never writes this
        // text, so showing a new tempo needs this method to run again.
        remoteViews.setTextViewText(R.id.player_tempo_bpm, String.valueOf(RunningLinks.getTempo(this.playerState.getContextSource())));
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        remoteViews.setTextColor(R.id.player_tempo_bpm, -1);

        // Each arrow is rendered once, and the same bitmap goes to both the large and small view
        // of its button.
        Bitmap tempoUp = this.renderIcon(SpotifyIcon.ARROW_UP);
        remoteViews.setImageViewBitmap(R.id.player_tempo_up, tempoUp);
        remoteViews.setImageViewBitmap(R.id.player_tempo_up_small, tempoUp);
        Bitmap tempoDown = this.renderIcon(SpotifyIcon.ARROW_DOWN);
        remoteViews.setImageViewBitmap(R.id.player_tempo_down, tempoDown);
        remoteViews.setImageViewBitmap(R.id.player_tempo_down_small, tempoDown);

        return remoteViews;
    }
}
