/*
 * A radio variant of track feedback that puts undo buttons on the messages shown after a thumbs up
 * or thumbs down. The undo handlers reach the player through the base class's weakly held context
 * and do nothing once that context is gone. After undoing, they set the view's feedback state to
 * NONE and show an undone confirmation. Undoing a ban goes through the collection client when the
 * collection flag allows it, and through the player otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.music.spotlets.radio.model.FeedbackState;

public final class RadioTrackFeedbackActions extends TrackFeedbackActions {

    public RadioTrackFeedbackActions(Context context, Flags flags, FeedbackApi feedbackApi) {
        super(context, flags, feedbackApi);
    }

    /**
     * A confirmation with no action button, shown after either undo succeeds.
     */
    static void showUndoneConfirmation(TrackFeedbackView feedbackView, Context context) {
        feedbackView.showMessage(ToastieConfiguration.builder(context.getResources().getString(R.string.collection_radio_undone_message), 8000, 0).build());
    }

    @Override
    final void showThumbUpMessage(final TrackFeedbackView feedbackView, final PlayerTrack playerTrack, Context context) {
        // The text is one of two strings picked at random and formatted with the track's artists.
        // Its undo button undoes the thumbs up in the player and then confirms.
        feedbackView.showMessage(ToastieConfiguration.builder(context.getResources().getString(TrackFeedbackActions.randomSuccessMessageId(), new Object[]{PlayerTrackUtil.getArtists(playerTrack)}), 8000, 0)
                .setActionText(context.getResources().getString(R.string.collection_radio_undo))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                feedbackView.dismissMessage();
                RadioTrackFeedbackActions radioTrackFeedbackActions = RadioTrackFeedbackActions.this;
                TrackFeedbackView trackFeedbackView = feedbackView;
                PlayerTrack track = playerTrack;
                // The context is read again when the button is clicked. If it has been released,
                // the click only dismisses the message.
                Context currentContext = radioTrackFeedbackActions.contextRef.get();
                if (currentContext != null) {
                    LegacyPlayerActions.undoThumbUp(currentContext, track.uri());
                    trackFeedbackView.setFeedbackState(FeedbackState.NONE, Optional.of(track));
                    RadioTrackFeedbackActions.showUndoneConfirmation(trackFeedbackView, currentContext);
                }
            }
        }).build());
    }

    @Override
    public final void onUndoBan(CollectionClient collectionClient, PlayerTrack playerTrack, TrackFeedbackView feedbackView) {
    	// The flag chooses the backend: the collection client unbans by track URI, while the
    	// player's unban takes no URI.
    	if (CollectionFlags.isTracksOrAlbums(this.flags)) {
    		collectionClient.unban(playerTrack.uri());
    	} else {
    		Context context = this.contextRef.get();
    		if (context != null) {
    			LegacyPlayerActions.unban(context);
    			feedbackView.setFeedbackState(FeedbackState.NONE, Optional.of(playerTrack));
    		}
    	}
    }

    @Override
    final void showUndoMessage(final TrackFeedbackView feedbackView, final PlayerTrack playerTrack, Context context) {
        // Replaces the base message, whose button switches to a thumbs up. Here the button undoes
        // the thumbs down instead.
        feedbackView.showMessage(ToastieConfiguration.builder(context.getResources().getString(R.string.feedback_thumbs_down_undone_message), 8000, 0)
                .setActionText(context.getResources().getString(R.string.collection_radio_undo))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                feedbackView.dismissMessage();
                RadioTrackFeedbackActions.this.onUndoThumbDown(feedbackView, playerTrack);
            }
        }).build());
    }

    @Override
    public final void onUndoThumbDown(TrackFeedbackView feedbackView, PlayerTrack playerTrack) {
        Context context = this.contextRef.get();
        if (context != null) {
            LegacyPlayerActions.undoThumbDown(context, playerTrack.uri());
            feedbackView.setFeedbackState(FeedbackState.NONE, Optional.of(playerTrack));
            showUndoneConfirmation(feedbackView, context);
        }
    }
}
