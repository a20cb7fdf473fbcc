/*
 * Builds the controls in code as a vertical stack: a centered row with the play/pause and next
 * buttons, then two notes that start hidden. Button clicks are forwarded to the listener set
 * through setListener. The setters change labels, dimming and note visibility, and onCount applies
 * a color to both notes.
 */
package com.spotify.music.spotlets.nft.gravity.npv.controls.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.CountListener;
import unnamed.NftControls;

/**
 * The free-tier now playing controls: play/pause and skip to next, a data-saving note and a
 * one-time note on how free-tier playback works. The screen's color tints the notes.
 */
public class NftControlsView extends LinearLayout implements NftControls, CountListener {
    private final Button playPause;
    private final Button skipNext;
    private final TextView musicLiteNote;
    private final TextView educationNote;
    /**
     * Null until setListener is called; clicks before then are dropped.
     */
    private Listener listener;

    public NftControlsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        playPause = new Button(context);
        playPause.setText(unnamed.R.string.nft_controls_play);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after construction still receives
                // clicks.
                if (listener != null) {
                    listener.onPlayPauseClicked();
                }
            }
        });
        skipNext = new Button(context);
        skipNext.setText(unnamed.R.string.nft_controls_next);
        skipNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSkipNextClicked();
                }
            }
        });
        row.addView(playPause);
        row.addView(skipNext);
        addView(row);
        musicLiteNote = new TextView(context);
        musicLiteNote.setText(unnamed.R.string.nft_controls_music_lite_note);
        // GONE rather than invisible, so a hidden note takes no room in the stack.
        musicLiteNote.setVisibility(GONE);
        addView(musicLiteNote);
        educationNote = new TextView(context);
        educationNote.setText(unnamed.R.string.nft_controls_education_note);
        educationNote.setVisibility(GONE);
        addView(educationNote);
    }

    /**
     * Replaces any previous listener; passing null silences both buttons.
     */
    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setPlaying(boolean playing) {
        // While playing, the button offers pause; otherwise it offers play.
        playPause.setText(playing ? unnamed.R.string.nft_controls_pause : unnamed.R.string.nft_controls_play);
    }

    @Override
    public void setSkipNextRestricted(boolean restricted) {
        // Restriction only dims the button to 40% opacity; it stays clickable and still reports
        // clicks to the listener.
        skipNext.setAlpha(restricted ? 0.4f : 1f);
    }

    @Override
    public void setMusicLiteVisible(boolean visible) {
        musicLiteNote.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setEducationVisible(boolean visible) {
        educationNote.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onCount(int color) {
        // The color tints only the two notes, not the buttons.
        musicLiteNote.setTextColor(color);
        educationNote.setTextColor(color);
    }
}
