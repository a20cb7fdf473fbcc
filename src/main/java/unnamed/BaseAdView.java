/*
 * Builds and drives the on-screen ad. attachTo inflates the ad layout and a separate controls
 * overlay into the parent, wires the clicks to the AdPresenter, registers the video surface and
 * then subscribes to the presenter's ad and player-state streams. Those subscriptions push data
 * back into this view through its AdDisplay and AdsView setters. The overlay fades in on show and,
 * through FadeHelper, fades out two seconds later unless dismissed. detachFrom reverses every
 * step, and the setters use views that exist only after attachTo.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.video.VideoSurfacePriority;
import com.spotify.mobile.android.video.VideoSurfaceView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import rx.functions.Action1;

public abstract class BaseAdView implements ViewBinder2, AdDisplay, AdsView, AdLifecycle {

    private Button actionButton;

    private ImageButton playPauseButton;

    /**
     * Shared with the click handlers and subscriptions; attachTo points its display and adsView
     * back at this instance.
     */
    final AdPresenter presenter;

    /**
     * Content layout inflated under the controls; StaticAdView, for example, passes the static
     * image layout.
     */
    private final int layoutResId;

    private View controlsView;

    private TextView titleView;

    private ImageButton adChoicesButton;

    private View contentView;

    private ProgressBar progressBar;

    private VideoSurfaceView videoSurface;

    private TextView advertiserView;

    /**
     * Created in attachTo from progressBar and this view; setProgress forwards each player update
     * to it.
     */
    private ProgressTimer<ProgressBar> progressTimer;

    /**
     * Owns the fade state of the controls overlay; created in attachTo.
     */
    private FadeHelper fadeHelper;

    @Override
    public final void onProgressUpdate(int progress) {
        Logger.debug("placeholder - new MVTO pending this design", new Object[0]);
    }

    @Override
    public final void setTrack(PlayerTrack playerTrack) {
        this.videoSurface.setTrack(playerTrack);
    }

    @Override
    public final void setActionVisible(boolean z) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden button still keeps its space in
        // the layout.
        this.actionButton.setVisibility(z ? 0 : 4);
    }

    @Override
    public final void dismiss() {
        this.fadeHelper.setWantsVisible(false);
    }

    @Override
    public final void show() {
        this.fadeHelper.setWantsVisible(true);
        FadeHelper fadeHelper = this.fadeHelper;
        fadeHelper.cancelFadeOut();
        if (!fadeHelper.isFadingIn) {
            fadeHelper.isFadingIn = true;
            // Always animates from alpha 0, so each fade-in starts from transparent.
            fadeHelper.fadeInAnimator = ObjectAnimator.ofFloat(fadeHelper.view, "alpha", new float[]{0.0f, 1.0f});
            fadeHelper.fadeInAnimator.setDuration(500);
            fadeHelper.fadeInAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // Cleared so that a later cancelFadeIn does nothing once this animation has
                    // finished.
                    fadeHelper.fadeInAnimator = null;
                    if (fadeHelper.wantsVisible) {
                        fadeHelper.fadeOut(TimeUnit.SECONDS.toMillis(2));
                    }
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    // The overlay is INVISIBLE after attach and after a completed fade-out, so it
                    // must be made visible as the alpha animation begins.
                    fadeHelper.view.setVisibility(View.VISIBLE);
                }
            });
            fadeHelper.fadeInAnimator.setStartDelay(0);
            fadeHelper.fadeInAnimator.start();
        }
    }

    @Override
    public final void hide() {
        // Cancels a running fade-in and, while the overlay counts as shown (isFadingIn), fades it
        // out with no delay; if it is already hidden, nothing happens.
        FadeHelper fadeHelper = this.fadeHelper;
        fadeHelper.cancelFadeIn();
        if (fadeHelper.isFadingIn) {
            fadeHelper.fadeOut(0);
        }
    }

    @Override
    public final void setDuration(long duration) {
        // Casts to int for ProgressBar; a duration above Integer.MAX_VALUE ms (about 24.8 days)
        // would wrap.
        this.progressBar.setMax((int) duration);
    }

    @Override
    public final void setProgress(long position, long end, float speed) {
        this.progressTimer.updateProgress(position, end, speed);
    }

    @Override
    public final void attachTo(ViewGroup viewGroup) {
        // Inflated without attaching and added at once, so the content view sits under the
        // controls overlay added later.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutResId, viewGroup, false);
        this.contentView = inflate;
        this.videoSurface = (VideoSurfaceView) this.contentView.findViewById(R.id.video_surface);
        this.videoSurface.setPriority(VideoSurfacePriority.VIDEO_AD);
        this.videoSurface.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // A tap on the video calls show() through the presenter, which attachTo below
                // points at this view.
                BaseAdView.this.presenter.adsView.show();
            }
        });
        viewGroup.addView(inflate);
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_video_controls, viewGroup, false);
        this.controlsView = inflate2;
        this.titleView = (TextView) inflate2.findViewById(R.id.ad_title);
        this.advertiserView = (TextView) this.controlsView.findViewById(R.id.ad_advertiser);
        this.adChoicesButton = (ImageButton) this.controlsView.findViewById(R.id.ad_adtoad_button);
        this.adChoicesButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AdPresenter presenter = BaseAdView.this.presenter;
                Context context = presenter.contextRef.get();
                // Does nothing if the context has been collected or the ad has no AdChoices link.
                // presenter.ad is set by the ads subscription, which fires during attachTo for the
                // factory's one-item stream.
                if (context != null && !TextUtils.isEmpty(presenter.ad.getAdChoicesLink())) {
                    AdsRegistry.launch(context, Uri.parse(presenter.ad.getAdChoicesLink()));
                }
            }
        });
        this.playPauseButton = (ImageButton) inflate2.findViewById(R.id.ad_playpause_button);
        this.playPauseButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AdPresenter presenter = BaseAdView.this.presenter;
                // Pausing calls dismiss so the controls stay up while paused, and resuming calls
                // hide so they fade out at once. The flag flips afterwards rather than being read
                // from player state.
                if (presenter.isPlaying) {
                    presenter.player.pause();
                    presenter.adsView.dismiss();
                } else {
                    presenter.player.resume();
                    presenter.adsView.hide();
                }
                presenter.isPlaying = !presenter.isPlaying;
            }
        });
        this.progressBar = (ProgressBar) this.controlsView.findViewById(R.id.ad_progress);
        this.progressTimer = new ProgressTimer<>(this.progressBar, Optional.of(this));
        this.actionButton = (Button) inflate2.findViewById(R.id.ad_action);
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AdPresenter presenter = BaseAdView.this.presenter;
                // The click is tracked before the context check, so it is recorded even when no
                // link is launched.
                presenter.tracker.track("clicked", presenter.ad.id(), null);
                Context context = presenter.contextRef.get();
                if (context != null && !TextUtils.isEmpty(presenter.ad.clickUrl())) {
                    AdsRegistry.launch(context, Uri.parse(presenter.ad.clickUrl()));
                }
            }
        });
        this.fadeHelper = new FadeHelper(this.controlsView);
        // Starts INVISIBLE, so the controls first appear through the fade-in in show().
        this.fadeHelper.view.setVisibility(View.INVISIBLE);
        viewGroup.addView(inflate2);
        // Registered once both views are in the parent; detachFrom unregisters the same surface.
        ServiceLocator.get(VideoSurfaceManager.class).register(this.videoSurface);
        final AdPresenter presenter = this.presenter;
        // Must be set before subscribing, because a synchronous ads stream calls display right at
        // subscribe time.
        presenter.display = this;
        presenter.adsView = this;
        presenter.subscriptions.add(presenter.ads.subscribe(new Action1<Ad>() {

            @Override
            public final void call(Ad ad) {
                // Kept for the AdChoices and action click handlers.
                presenter.ad = ad;
                presenter.display.setTitle(ad.title());
                presenter.display.setAdvertiser(ad.advertiser());
                if (ad.hasAction()) {
                    presenter.display.setActionVisible(true);
                    presenter.display.setActionText(ad.getButtonText());
                } else {
                    presenter.display.setActionVisible(false);
                }
                presenter.display.setAdChoicesVisible(ad.isAdChoicesEnabled());
            }
        }, new Action1<Throwable>() {

            @Override
            public final void call(Throwable throwable) {
                Logger.error(throwable, "Error fetching metadata for video ad", new Object[0]);
                // Any error in the ad stream reports the ad as failed through the callbacks.
                presenter.callbacks.onAdFailed();
            }
        }));
        // take(1) sets the surface track only from the first player state; observeOn moves the
        // work to the main thread because it touches views.
        presenter.subscriptions.add(presenter.playerStates.take(1).observeOn(ServiceLocator.get(SchedulerProvider.class).mainThread()).subscribe(new Action1<PlayerState>() {

            @Override
            public final void call(PlayerState playerState) {
                presenter.display.setTrack(playerState.track());
            }
        }, new Action1<Throwable>() {

            @Override
            public final void call(Throwable throwable) {
                Logger.error(throwable, "Could not get player state to set video placeholder track", new Object[0]);
                presenter.callbacks.onAdFailed();
            }
        }));
        // Each player state refreshes the bar maximum, progress, duration text and play/pause
        // icon, on the main thread.
        presenter.subscriptions.add(presenter.playerStates.observeOn(ServiceLocator.get(SchedulerProvider.class).mainThread()).subscribe(new Action1<PlayerState>() {

            @Override
            public final void call(PlayerState playerState) {
                presenter.adsView.setDuration(playerState.duration());
                // At speed 0 the target equals the current position, so the timer holds still;
                // otherwise it runs toward the duration.
                presenter.adsView.setProgress(playerState.currentPlaybackPosition(), playerState.playbackSpeed() == 0.0f ? playerState.currentPlaybackPosition() : playerState.duration(), playerState.playbackSpeed());
                long minutes = TimeUnit.MILLISECONDS.toMinutes(playerState.duration());
                // Formats the duration as minutes and zero-padded leftover seconds: 125000 ms
                // gives minutes 2 and seconds 125 - 120 = 5, so the text is 2:05.
                String format = String.format(Locale.getDefault(), "%d:%02d", new Object[]{Long.valueOf(minutes), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(playerState.duration()) - TimeUnit.MINUTES.toSeconds(minutes))});
                presenter.adsView.setDurationText(format);
                // Playing and not paused shows the pause icon, and paused shows the play icon; a
                // state that is neither leaves the icon unchanged.
                if (playerState.isPlaying() && !playerState.isPaused()) {
                    presenter.adsView.setPlaying(true);
                } else if (playerState.isPaused()) {
                    presenter.adsView.setPlaying(false);
                }
            }
        }, new Action1<Throwable>() {

            @Override
            public final void call(Throwable throwable) {
                Logger.error(throwable, "Could not get player state to setup View Binder", new Object[0]);
                presenter.callbacks.onAdFailed();
            }
        }));
    }

    @Override
    public final void setAdChoicesVisible(boolean z) {
        this.adChoicesButton.setVisibility(z ? 0 : 4);
    }

    @Override
    public final void setActionText(String str) {
        this.actionButton.setText(str);
    }

    @Override
    public final void setDurationText(String str) {
        // Only logs; the formatted duration text is not put on any view.
        Logger.debug("placeholder - new MVTO pending this design", new Object[0]);
    }

    @Override
    public final void setAdvertiser(String str) {
        this.advertiserView.setText(str);
    }

    @Override
    public final void setTitle(String str) {
        this.titleView.setText(str);
    }

    @Override
    public final void setPlaying(boolean playing) {
        Context context = this.controlsView.getContext();
        // While playing, the button shows PAUSE and the pause description, because a tap then
        // pauses.
        SpotifyIcon spotifyIcon = playing ? SpotifyIcon.PAUSE : SpotifyIcon.PLAY;
        SpotifyIconDrawable spotifyIconDrawable = new SpotifyIconDrawable(context, spotifyIcon);
        this.playPauseButton.setImageDrawable(spotifyIconDrawable);
        this.playPauseButton.setContentDescription(this.controlsView.getContext().getString(playing ? R.string.card_content_description_pause : R.string.card_content_description_play));
    }

    /**
     * Only stores the arguments; every view is created later, in attachTo.
     */
    public BaseAdView(AdPresenter presenter, int layoutResId) {
        this.presenter = presenter;
        this.layoutResId = layoutResId;
    }

    @Override
    public final void detachFrom(ViewGroup viewGroup) {
        // Cancels both fades first, so no animator callback touches the overlay after it is
        // removed.
        FadeHelper fadeHelper = this.fadeHelper;
        fadeHelper.cancelFadeIn();
        fadeHelper.cancelFadeOut();
        AdPresenter presenter = this.presenter;
        // Unsubscribing before the references are nulled keeps late callbacks from reaching null
        // display or adsView. clear() leaves the CompositeSubscription usable, so the presenter
        // can be attached again.
        presenter.subscriptions.clear();
        presenter.display = null;
        presenter.adsView = null;
        ServiceLocator.get(VideoSurfaceManager.class).unregister(this.videoSurface);
        viewGroup.removeView(this.controlsView);
        viewGroup.removeView(this.contentView);
    }
}
