/*
 * Builds five equal-width buttons, each forwarding its click to the presenter, which is set
 * separately and may be null. Player state comes back through the setters, which swap icons and
 * update activated and enabled states. The setters also record the last shuffle, repeat and
 * playing values that the getters return. The icons start as shuffle off, repeat off and play, so
 * the row looks consistent before any update arrives.
 */
package com.spotify.mobile.android.spotlets.player.v2.controls.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.spotlets.player.RepeatState;
import com.spotify.mobile.android.spotlets.player.v2.controls.ShuffleState;

import unnamed.CountListener;
import unnamed.PlayerIcons;
import unnamed.RepeatStateHelper;
import unnamed.ShuffleRepeatPresenter2;
import unnamed.ShuffleRepeatView2;
import unnamed.SpotifyIconDrawable;

/**
 * The now playing control row: shuffle, previous, play/pause, next, repeat. Clicks go to the
 * presenter; the presenter pushes the player state back through the view methods.
 */
public class HeadUnitView extends LinearLayout implements ShuffleRepeatView2, CountListener {
    /**
     * Set through setPresenter. Every click handler checks it for null, so clicks before wiring
     * are ignored.
     */
    private ShuffleRepeatPresenter2 presenter;
    final ImageButton shuffleButton;
    final ImageButton previousButton;
    final ImageButton playPauseButton;
    final ImageButton nextButton;
    final ImageButton repeatButton;
    /**
     * True after showPauseButton and false after showPlayButton. It starts false to match the
     * initial play icon.
     */
    private boolean playing;
    /**
     * Stays null until the first setShuffleState call, and getShuffleState returns null until
     * then. repeatState behaves the same way.
     */
    private ShuffleState shuffleState;
    private RepeatState repeatState;

    public HeadUnitView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The order of these calls sets the on-screen order, because button() adds each view to
        // the row as it is created.
        this.shuffleButton = button(context, "shuffle");
        this.previousButton = button(context, "previous");
        this.playPauseButton = button(context, "play");
        this.nextButton = button(context, "next");
        this.repeatButton = button(context, "repeat");
        this.shuffleButton.setImageDrawable(PlayerIcons.shuffleOff(context));
        this.previousButton.setImageDrawable(new SpotifyIconDrawable(context, SpotifyIconV2.ARROW_LEFT));
        this.playPauseButton.setImageDrawable(new SpotifyIconDrawable(context, SpotifyIconV2.PLAY));
        this.nextButton.setImageDrawable(new SpotifyIconDrawable(context, SpotifyIconV2.RIGHT_ACCESSORY));
        this.repeatButton.setImageDrawable(PlayerIcons.repeatOff(context));
        this.shuffleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // Clicking doesn't change any icon here. The presenter pushes the resulting
                    // state back through the setters.
                    presenter.toggleShuffle();
                }
            }
        });
        this.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.skipToPrevious();
                }
            }
        });
        this.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.togglePlayPause();
                }
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.skipToNext();
                }
            }
        });
        this.repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.toggleRepeat();
                }
            }
        });
    }

    private ImageButton button(Context context, String description) {
        ImageButton button = new ImageButton(context);
        button.setBackground(null);
        button.setContentDescription(description);
        // A width of 0 with weight 1 splits the row's width equally among the five buttons.
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    public void setPresenter(ShuffleRepeatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRepeatState(RepeatState repeatState) {
        this.repeatState = repeatState;
        this.repeatButton.setImageDrawable(RepeatStateHelper.getRepeatIcon(repeatState, getContext()));
        // Only CONTEXT and TRACK mark the button activated. Any other value leaves it unactivated.
        this.repeatButton.setActivated(repeatState == RepeatState.CONTEXT || repeatState == RepeatState.TRACK);
    }

    @Override
    public void setShuffleState(ShuffleState shuffleState) {
        this.shuffleState = shuffleState;
        // shuffleState must not be null, because isShuffling is called on it. The allowed part of
        // the state is ignored here.
        this.shuffleButton.setImageDrawable(shuffleState.isShuffling()
                ? PlayerIcons.shuffleOn(getContext()) : PlayerIcons.shuffleOff(getContext()));
        this.shuffleButton.setActivated(shuffleState.isShuffling());
    }

    @Override
    public void setShuffleAllowed(boolean allowed) {
        // This is the only place the shuffle button's enabled state changes. It does not follow
        // ShuffleState.isAllowed.
        this.shuffleButton.setEnabled(allowed);
    }

    @Override
    public void setRepeatEnabled(boolean enabled) {
        this.repeatButton.setEnabled(enabled);
    }

    @Override
    public void setSkipNextEnabled(boolean enabled) {
        this.nextButton.setEnabled(enabled);
    }

    @Override
    public void setSkipPreviousEnabled(boolean enabled) {
        this.previousButton.setEnabled(enabled);
    }

    @Override
    public void showPauseButton() {
        this.playing = true;
        // Each call creates a new drawable, even if the pause icon is already showing.
        this.playPauseButton.setImageDrawable(new SpotifyIconDrawable(getContext(), SpotifyIconV2.PAUSE));
        this.playPauseButton.setContentDescription("pause");
    }

    @Override
    public void showPlayButton() {
        this.playing = false;
        this.playPauseButton.setImageDrawable(new SpotifyIconDrawable(getContext(), SpotifyIconV2.PLAY));
        this.playPauseButton.setContentDescription("play");
    }

    /**
     * Reports the last show call made on this view, not the player itself.
     */
    public final boolean isShowingPause() {
        return this.playing;
    }

    public final ShuffleState getShuffleState() {
        return this.shuffleState;
    }

    public final RepeatState getRepeatState() {
        return this.repeatState;
    }

    /**
     * Count updates are ignored.
     */
    @Override
    public void onCount(int count) {
    }
}
