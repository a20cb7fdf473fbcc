package com.spotify.mobile.android.service.flow.login;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.spotify.music.spotlets.tracker.identifier.ScreenIdentifier;

import unnamed.AbstractSignupFragment;
import unnamed.BackgroundVideoPlayer;
import unnamed.FragmentHandler;
import unnamed.StartPageCallbacks;

/**
 * The start page before login or signup: pages of pictures that turn by themselves every few
 * seconds (or on a touch) over a background video, with a sign-up (next) and a log-in button.
 * Subclasses make the views; this runs the pages and the buttons.
 */
public abstract class StartFragment extends AbstractSignupFragment {

    public static final int MESSAGE_NEXT_PAGE = 1;
    public static final int MESSAGE_RESTART_PLAYER = 2;
    static final long PAGE_DURATION_MS = 4000L;

    protected Button nextButton;
    protected Button loginButton;
    protected View regHolder;
    protected ImageView selectedPanel;
    protected ImageView selectingPanel;
    protected View noVideoWarning;
    protected View regionsGreyView;
    protected SurfaceView playerSurface;
    protected BackgroundVideoPlayer videoPlayer;
    protected FragmentHandler handler;
    public boolean restartPending;
    private int page;

    protected final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                showNextPage(StartFragment.this);
                return true;
            }
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
    };

    /** Who the page reports to: sign up (accept), log in (decline), try again (retry). */
    public abstract StartPageCallbacks callbacks();

    /** The screen the start page is logged as. */
    public static ScreenIdentifier pageIdentifier() {
        return ScreenIdentifier.START;
    }

    @Override
    public final boolean showsToolbar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbacks().onAccept();
                }
            });
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbacks().onDecline();
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (videoPlayer != null) {
            videoPlayer.start();
        }
        scheduleNextPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeMessages(MESSAGE_NEXT_PAGE);
            handler.removeMessages(MESSAGE_RESTART_PLAYER);
        }
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
    }

    private void scheduleNextPage() {
        if (handler != null) {
            handler.removeMessages(MESSAGE_NEXT_PAGE);
            handler.sendEmptyMessageDelayed(MESSAGE_NEXT_PAGE, PAGE_DURATION_MS);
        }
    }

    /** The page shown now (counting from 0). */
    public final int getPage() {
        return page;
    }

    /** The background video cannot play: the notice shows instead. */
    public void onVideoUnavailable() {
        if (noVideoWarning != null) {
            noVideoWarning.setVisibility(View.VISIBLE);
        }
    }

    /** Turns to the next page: the selecting panel becomes the selected one. */
    public static void showNextPage(StartFragment fragment) {
        fragment.page++;
        if (fragment.selectedPanel != null && fragment.selectingPanel != null) {
            ImageView shown = fragment.selectedPanel;
            fragment.selectedPanel = fragment.selectingPanel;
            fragment.selectingPanel = shown;
            fragment.selectedPanel.setVisibility(View.VISIBLE);
            fragment.selectingPanel.setVisibility(View.INVISIBLE);
        }
        fragment.scheduleNextPage();
    }

    /** Starts the background video again (after it was interrupted). */
    public static void restartPlayer(StartFragment fragment) {
        if (fragment.videoPlayer != null) {
            fragment.videoPlayer.start();
        }
    }
}
