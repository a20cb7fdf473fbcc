/*
 * Applies thumbs up, thumbs down, ban, unban and reset feedback to a track. Each handler tells the
 * player or the collection client, updates the view's feedback state and shows a timed message.
 * The context is held weakly. Ban, thumbs up and thumbs down do nothing once it is released, while
 * reset still clears the state. Subclasses can replace the thumbs-up and undo messages, and the
 * handlers for unban and undoing a thumbs down.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.spotlets.collection.service.CollectionService;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.music.spotlets.radio.model.FeedbackState;

import java.lang.ref.WeakReference;
import java.util.Random;

public class TrackFeedbackActions extends TrackFeedbackHandler {

    /**
     * Read by subclasses and by the add-to-playlist listener, and used to map collection strings.
     */
    final Flags flags;
    /**
     * Held weakly so this object does not keep the context alive. The handlers that need it read
     * it on entry and skip their work when it is null.
     */
    final WeakReference<Context> contextRef;
    private final FeedbackApi feedbackApi;

    public TrackFeedbackActions(Context context, Flags flags, FeedbackApi feedbackApi) {
        this.contextRef = new WeakReference<>(context);
        this.flags = flags;
        this.feedbackApi = feedbackApi;
    }

    static int randomSuccessMessageId() {
        return randomOf(R.string.feedback_thumbs_up_message, R.string.feedback_thumbs_up_message_alt);
    }

    /**
     * Picks among the given ids using the shared Random from the service locator. With four ids,
     * for example, nextInt(4) returns an index from 0 to 3.
     */
    private static int randomOf(int... stringIds) {
        return stringIds[ServiceLocator.get(Random.class).nextInt(stringIds.length)];
    }
    
    @Override
    public final void onBan(CollectionClient collectionClient, final PlayerTrack playerTrack, final TrackFeedbackView feedbackView) {
        final Context context = this.contextRef.get();
        if (context != null) {
            // The order is: player ban, BANNED state, a selection request whose callbacks show the
            // messages, and finally the collection ban.
            LegacyPlayerActions.ban(context);
            feedbackView.setFeedbackState(FeedbackState.BANNED, Optional.of(playerTrack));
            // The callbacks use the context captured here, even if the weak reference clears
            // later.
            this.feedbackApi.requestSelection(playerTrack.uri(), new SelectionListener() {
                @Override
                public final void onSelected(String selectedUri) {
                    Resources resources = context.getResources();
                    // One of four selecting strings is chosen at random, then mapped through the
                    // flags to the final resource id.
                    int stringResId = CollectionStrings.getStringResId(flags, randomOf(R.string.collection_radio_selecting_message_1, R.string.collection_radio_selecting_message_2, R.string.collection_radio_selecting_message_3, R.string.collection_radio_selecting_message_4));
                    // The message's action opens add-to-playlist for the banned track.
                    feedbackView.showMessage(ToastieConfiguration.builder(resources.getString(stringResId), 8000, 0).setActionText(context.getResources().getString(R.string.dismiss_confirmation)).setOnClickListener(new AddToPlaylistListener(TrackFeedbackActions.this, feedbackView, playerTrack, context)).build());
                }

                @Override
                public final void onToggled(String selectedUri, boolean isSelected) {
                    Resources resources = context.getResources();
                    // Toggling on uses a banning string and toggling off a selecting string, each
                    // chosen at random from four.
                    int stringResId = isSelected ? CollectionStrings.getStringResId(flags, randomOf(R.string.collection_radio_banning_message_1, R.string.collection_radio_banning_message_2, R.string.collection_radio_banning_message_3, R.string.collection_radio_banning_message_4)) : CollectionStrings.getStringResId(flags, randomOf(R.string.collection_radio_selecting_message_1, R.string.collection_radio_selecting_message_2, R.string.collection_radio_selecting_message_3, R.string.collection_radio_selecting_message_4));
                    feedbackView.showMessage(ToastieConfiguration.builder(resources.getString(stringResId), 8000, 0).setActionText(context.getResources().getString(R.string.dismiss_confirmation)).setOnClickListener(new AddToPlaylistListener(TrackFeedbackActions.this, feedbackView, playerTrack, context)).build());
                }
            });
            collectionClient.ban(playerTrack.uri(), CollectionService.Messaging.DEFAULT);
        }
    }

    @Override
    public final void onReset(TrackFeedbackView feedbackView) {
        Context context = this.contextRef.get();
        // The state is cleared before the context check, so it resets even when no message can be
        // shown.
        feedbackView.setFeedbackState(FeedbackState.NONE, Optional.absent());
        if (context != null) {
            // Replaces the current message with the undone text, passing 4000 where the other
            // messages pass 8000.
            feedbackView.dismissMessage();
            feedbackView.showMessage(ToastieConfiguration.builder(context.getResources().getString(R.string.feedback_undone_message), 4000, 0).setTextColor(R.color.white_30).build());
        }
    }

    @Override
    public final void onThumbUp(TrackFeedbackView feedbackView, PlayerTrack playerTrack) {
        Context context = this.contextRef.get();
        if (context != null) {
            LegacyPlayerActions.thumbUp(context, playerTrack.uri());
            showThumbUpMessage(feedbackView, playerTrack, context);
            // Thumbs up and thumbs down both end in RATED; only the message differs.
            feedbackView.setFeedbackState(FeedbackState.RATED, Optional.of(playerTrack));
        }
    }

    void showThumbUpMessage(TrackFeedbackView feedbackView,
                            PlayerTrack playerTrack, Context context) {
        // The randomly chosen string is formatted with the track's artists.
        feedbackView.showMessage(ToastieConfiguration.builder(
    			context.getResources().getString(randomSuccessMessageId(),
                PlayerTrackUtil.getArtists(playerTrack)), 8000, 0).build());
    }

    @Override
    public void onUndoBan(CollectionClient collectionClient, PlayerTrack playerTrack, TrackFeedbackView feedbackView) {
        // Without the collection flag, this method does nothing; the radio subclass handles that
        // case.
        if (CollectionFlags.isTracksOrAlbums(this.flags)) {
            collectionClient.unban(playerTrack.uri());
            feedbackView.setFeedbackState(FeedbackState.NONE, Optional.of(playerTrack));
        }
    }

    @Override
    public final void onThumbDown(TrackFeedbackView feedbackView, PlayerTrack playerTrack) {
        Context context = this.contextRef.get();
        if (context != null) {
            LegacyPlayerActions.thumbDown(context, playerTrack.uri());
            showUndoMessage(feedbackView, playerTrack, context);
            feedbackView.setFeedbackState(FeedbackState.RATED, Optional.of(playerTrack));
        }
    }

    void showUndoMessage(TrackFeedbackView feedbackView,
                         PlayerTrack playerTrack, Context context) {
        final TrackFeedbackView trackFeedbackView = feedbackView;
        final PlayerTrack track = playerTrack;
        // The action button is labelled with the artists and reverses the thumbs down by running
        // onThumbUp, which rates the track again and shows the thumbs-up message.
        feedbackView.showMessage(ToastieConfiguration.builder(
                context.getResources().getString(R.string.feedback_thumbs_down_undone_message),
                8000, 0)
                .setActionText(context.getResources().getString(
                        R.string.feedback_thumbs_down_undo, PlayerTrackUtil.getArtists(playerTrack)))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        trackFeedbackView.dismissMessage();
                        onThumbUp(trackFeedbackView, track);
                    }
                }).build());
    }

    @Override
    public void onUndoThumbDown(TrackFeedbackView feedbackView, PlayerTrack playerTrack) {
    }
}
