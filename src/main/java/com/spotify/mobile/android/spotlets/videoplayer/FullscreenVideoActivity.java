/*
 * Plays the current track's video full screen and keeps the screen in step with the player.
 * onCreate builds the views and creates a player over a resolver. It then hands screen to a
 * VideoPresenter, and the presenter's commands are applied to the active VideoPlayer. Player
 * states go from stateObserver to the presenter, and screen.onTrackChanged leads to startVideo,
 * which swaps the VideoPlayer. The surface and state observer are registered only between onStart
 * and onStop, and the orientation listener is enabled only between onResume and onPause.
 */
package com.spotify.mobile.android.spotlets.videoplayer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.video.VideoSurfacePriority;
import com.spotify.mobile.android.video.VideoSurfaceView;
import com.spotify.mobile.android.video.model.VideoPlayerCommand;
import com.spotify.mobile.android.video.stats.Reason;
import com.spotify.music.spotlets.FeatureIdentifier;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.IntentExtras;
import unnamed.OrientationHelper;
import unnamed.ServiceLocator;
import unnamed.VideoOrientationListener;
import unnamed.VideoPlayer;
import unnamed.VideoPresenterView;
import unnamed.VideoSurfaceManager;

/**
 * The fullscreen video screen, started by VideoActivityLauncher: the playing track's video on a
 * surface that fills the screen, with controls (title, status, play/pause, close) that taps and
 * rotation show and hide as the configuration in the intent says. It follows the player, and plays
 * the video of each track that has one (see PlaybackConfig2.forTrack); a track without video
 * shows a status line instead.
 */
public class FullscreenVideoActivity extends Activity {
    /**
     * Intent extra keys for a parcelable VideoActivityConfig and for the parcelable PlayerState to
     * start from; either extra may be absent.
     */
    public static final String EXTRA_CONFIG = "video_activity_config";
    public static final String EXTRA_PLAYER_STATE = "video_activity_player_state";

    VideoPresenter presenter;
    private Player player;
    private Resolver resolver;
    private VideoOrientationListener orientationListener;
    private VideoSurfaceManager surfaceManager;
    VideoSurfaceView videoView;
    View controls;
    TextView titleView;
    TextView statusView;
    Button playPauseButton;
    private VideoPlayer videoPlayer;
    private Subscription commandSubscription;
    /**
     * The latest state from stateObserver, passed to VideoSurfaceManager.play when a video starts;
     * it stays null until a state arrives after onStart.
     */
    private PlayerState lastState;
    /**
     * Set and cleared only by the screen's fullscreen callbacks, and false until onFullscreenEnter
     * is first called.
     */
    private boolean fullscreen;

    private final Player.PlayerStateObserver stateObserver = new Player.PlayerStateObserver() {
        @Override
        public void onPlayerStateReceived(PlayerState playerState) {
            // The state is stored before the presenter sees it, so if the presenter reacts with a
            // track change, startVideo already uses this state.
            lastState = playerState;
            presenter.onPlayerState(playerState);
        }
    };

    /** The presenter of a started screen (the orientation listener asks it what to do). */
    public static VideoPresenter getPresenter(FullscreenVideoActivity activity) {
        return activity.presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        VideoActivityConfig config = intent.getParcelableExtra(EXTRA_CONFIG);
        // Without a config extra a default config is used, so the screen still opens.
        if (config == null) {
            config = new VideoActivityConfig(0, 0, 0, false, true, null);
        }
        PlayerState initial = intent.getParcelableExtra(EXTRA_PLAYER_STATE);
        FeatureIdentifier feature = IntentExtras.getFeatureIdentifier(intent);
        String featureName = feature != null ? feature.getName() : "video";
        // The views are built before the presenter is created and started, because every screen
        // callback writes to these fields.
        setContentView(buildViews(config));
        resolver = new ManagedResolver(this, this);
        player = ServiceLocator.get(PlayerFactory.class).create(resolver, "video:fullscreen", featureName, featureName);
        // This lookup comes before presenter.start, because startVideo (reached through
        // screen.onTrackChanged) uses the surface manager.
        surfaceManager = ServiceLocator.get(VideoSurfaceManager.class);
        presenter = new VideoPresenter(screen, new OrientationHelper(this), config, player);
        orientationListener = new VideoOrientationListener(this, this);
        // A state from the intent wins over the player's last state. The observer is registered
        // only in onStart, so lastState is still null here.
        presenter.start(initial != null ? initial : player.getLastPlayerState());
        // Each command goes to apply, which drops it while no VideoPlayer exists. The subscription
        // is ended in onDestroy.
        commandSubscription = presenter.getCommands().subscribe(new Action1<VideoPlayerCommand>() {
            @Override
            public void call(VideoPlayerCommand command) {
                apply(command);
            }
        });
    }

    private View buildViews(VideoActivityConfig config) {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoSurfaceView(this);
        videoView.setPriority(VideoSurfacePriority.HIGH);
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onVideoTapped();
            }
        });
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Alpha 0x99 (153 of 255) makes the panel a translucent black over the video.
        panel.setBackgroundColor(0x99000000);
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        // The title shows when the config asks for it or for controls in general. The status line
        // below is always laid out.
        titleView.setVisibility(config.has(VideoViews.ViewComponents.TITLE) || config.showControls ? View.VISIBLE : View.GONE);
        panel.addView(titleView);
        statusView = new TextView(this);
        statusView.setTextColor(Color.LTGRAY);
        panel.addView(statusView);
        LinearLayout buttons = new LinearLayout(this);
        playPauseButton = new Button(this);
        playPauseButton.setText("Play");
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPlayPauseClicked();
            }
        });
        buttons.addView(playPauseButton);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCloseClicked();
            }
        });
        buttons.addView(close);
        panel.addView(buttons);
        // controls holds the whole panel, so setControlsVisible shows or hides the title, status
        // and buttons together.
        controls = panel;
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop undoes these registrations in reverse order, so surface and state updates are
        // live only while the screen is started.
        surfaceManager.registerSurface(videoView);
        player.registerPlayerStateObserver(stateObserver);
        if (videoPlayer != null) {
            videoPlayer.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the listener cannot detect orientation it stays off; onPause disables it either
        // way.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    @Override
    protected void onPause() {
        orientationListener.disable();
        super.onPause();
    }

    @Override
    protected void onStop() {
        player.unregisterPlayerStateObserver(stateObserver);
        surfaceManager.unregisterSurface(videoView);
        if (videoPlayer != null) {
            videoPlayer.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps commands from arriving during teardown. The resolver is then
        // disconnected before it is destroyed.
        if (commandSubscription != null) {
            commandSubscription.unsubscribe();
        }
        releaseVideo(Reason.USER_STOPPED);
        resolver.disconnect();
        resolver.destroy();
        super.onDestroy();
    }

    /** The video player playing the current track's video, or null. */
    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    private void apply(VideoPlayerCommand command) {
        // Commands are ignored while no video plays, for example for a track without video. Types
        // not listed fall to default and do nothing.
        if (videoPlayer == null) {
            return;
        }
        switch (command.type) {
            case PAUSE:
                videoPlayer.pause();
                break;
            case RESUME:
                videoPlayer.resume();
                break;
            case SEEK:
                videoPlayer.seekToMs(command.positionMs);
                break;
            case STOP:
                videoPlayer.stop(Reason.USER_STOPPED);
                break;
            default:
                break;
        }
    }

    /**
     * Stops with the given reason, releases, then clears the field, so a second call, or a later
     * apply, does nothing.
     */
    private void releaseVideo(Reason reason) {
        if (videoPlayer != null) {
            videoPlayer.stop(reason);
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    private void startVideo(PlayerTrack track) {
        // The previous track's player is stopped with TRACK_CHANGED before the view and surface
        // manager are pointed at the new track.
        releaseVideo(Reason.TRACK_CHANGED);
        videoView.setTrack(track);
        surfaceManager.setPlayingTrack(track);
        videoPlayer = VideoSurfaceManager.play(videoView, track, lastState, presenter);
        // play returned null, so the status line reports that the track has no video, and apply
        // ignores commands until another track starts one.
        if (videoPlayer == null) {
            screen.onStatusMessage("no_video", "This track has no video");
        }
    }

    /** What the presenter shows: the controls, status line, play/pause label and title. */
    final VideoPresenterView screen = new VideoPresenterView() {
        @Override
        public void setControlsVisible(boolean visible) {
            // Each call reports back to the presenter, whether or not the visibility actually
            // changed.
            controls.setVisibility(visible ? View.VISIBLE : View.GONE);
            presenter.onControlsVisibilityChanged(visible);
        }

        @Override
        public void onClose() {
            FullscreenVideoActivity.this.finish();
        }

        @Override
        public void onFullscreenEnter() {
            fullscreen = true;
            // Hides the status and navigation bars; IMMERSIVE_STICKY lets an edge swipe show them
            // briefly without leaving this mode.
            FullscreenVideoActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        @Override
        public void onFullscreenExit() {
            fullscreen = false;
            // SYSTEM_UI_FLAG_VISIBLE clears every flag set on entering, which brings the bars
            // back.
            FullscreenVideoActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

        @Override
        public void onStatusMessage(String context, String status) {
            statusView.setText(status);
        }

        @Override
        public void onPlay() {
            playPauseButton.setText("Pause");
        }

        @Override
        public void onPause() {
            playPauseButton.setText("Play");
        }

        @Override
        public void onBuffering() {
            statusView.setText("Buffering");
        }

        @Override
        public void onReady() {
            statusView.setText("");
        }

        @Override
        public void onComplete() {
            statusView.setText("Ended");
        }

        @Override
        public void onTrackChanged(PlayerTrack track) {
            // Falls back to the track URI when the metadata has no title. Every track change
            // restarts video playback through startVideo.
            String name = track.metadata().get("title");
            titleView.setText(name != null ? name : track.uri());
            startVideo(track);
        }
    };
}
