/*
 * Builds a video ad from one inflated layout and drives it with a VideoAdPresenter. attach finds
 * the title, overlay, buttons, time labels, progress bar and video surface, wires clicks to the
 * presenter's interactor and player, and builds an AdAnimationController for the overlay. It then
 * points the presenter's ui, adsView and panel at this view and subscribes to the ad and
 * player-state streams, whose callbacks call the setters here. detach cancels animations, clears
 * subscriptions, nulls ui and adsView, unregisters the surface and removes the root. show, hide
 * and dismiss drive the overlay's visibility through the controller.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions.AdInteraction;
import com.spotify.mobile.android.video.VideoSurfacePriority;
import com.spotify.mobile.android.video.VideoSurfaceView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class VideoAdView
    implements AdLayout, VideoAdUi, AdsView, AdLifecycle
{

    /**
     * Handler for the continuous player-state subscription; it only logs, and the error ends that
     * subscription without notifying the panel.
     */
    private static final Action1<Throwable> ERROR_HANDLER = new Action1<Throwable>() {

        @Override
        public final void call(Throwable throwable)
        {
            Logger.error(throwable, "Could not get player state to setup View Binder", new Object[0]);
        }

    };
    /**
     * Handler for the one-shot track subscription; it also only logs.
     */
    private static final Action1<Throwable> ERROR_HANDLER_TRACK = new Action1<Throwable>() {

        @Override
        public final void call(Throwable throwable)
        {
            Logger.error(throwable, "Could not get player state to set video placeholder track", new Object[0]);
        }

    };
    /**
     * Created in attach; drives the overlay's show and hide animations.
     */
    private AdAnimationController animationController;
    /**
     * Used only when attach builds the animation helpers.
     */
    private final boolean animateWithPanel;
    private Button actionButton;
    private ImageButton adChoicesButton;
    private TextView currentTimeView;
    private RelativeLayout overlayLayout;
    private ImageButton playPauseButton;
    private ProgressBar progressBar;
    private ProgressTimer<ProgressBar> progressTimer;
    private TextView remainingTimeView;
    final PanelCallbacks panel;
    final VideoAdPresenter presenter;
    private View rootView;
    private final int layoutResId;
    private TextView titleView;
    private VideoSurfaceView videoSurfaceView;

    public VideoAdView(PanelCallbacks panelcallbacks, VideoAdPresenter videoadpresenter, int i, boolean flag)
    {
        // Only stores arguments: i is the layout resource and flag is animateWithPanel. Views
        // exist only after attach, so the setters must not run before it.
        presenter = videoadpresenter;
        panel = panelcallbacks;
        layoutResId = i;
        animateWithPanel = flag;
    }

    @Override
    public void attach(ViewGroup viewgroup)
    {
        rootView = LayoutInflater.from(viewgroup.getContext()).inflate(layoutResId, viewgroup, false);
        titleView = (TextView)rootView.findViewById(2131954261);
        overlayLayout = (RelativeLayout)rootView.findViewById(2131953746);
        adChoicesButton = (ImageButton)rootView.findViewById(2131953408);
        adChoicesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                VideoAdPresenter videoadpresenter = presenter;
                // AdChoices taps go to the interactor with the current ad instead of opening a
                // link here.
                videoadpresenter.interactor.perform(AdInteraction.AD_CHOICES, videoadpresenter.ad);
            }
        });
        playPauseButton = (ImageButton)rootView.findViewById(2131954268);
        playPauseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                VideoAdPresenter videoadpresenter = presenter;
                // Same toggle as in BaseAdView: pause then dismiss keeps the overlay up, resume
                // then hide removes it, and isPlaying flips afterwards.
                if (videoadpresenter.isPlaying)
                {
                    videoadpresenter.player.pause();
                    videoadpresenter.adsView.dismiss();
                } else
                {
                    videoadpresenter.player.resume();
                    videoadpresenter.adsView.hide();
                }
                boolean flag;
                if (!videoadpresenter.isPlaying)
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
                videoadpresenter.isPlaying = flag;
            }
        });
        currentTimeView = (TextView)rootView.findViewById(2131954269);
        progressBar = (ProgressBar)rootView.findViewById(2131954270);
        remainingTimeView = (TextView)rootView.findViewById(2131954271);
        progressTimer = new ProgressTimer<>(progressBar, Optional.of(this));
        videoSurfaceView = (VideoSurfaceView)rootView.findViewById(2131953404);
        // Priority HIGH, where BaseAdView uses VIDEO_AD.
        videoSurfaceView.setPriority(VideoSurfacePriority.HIGH);
        videoSurfaceView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                // A tap on the video asks the presenter's adsView, which is this view once
                // attached, to show the overlay.
                presenter.adsView.show();
            }
        });
        actionButton = (Button)rootView.findViewById(2131954262);
        actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                VideoAdPresenter videoadpresenter = presenter;
                videoadpresenter.interactor.perform(AdInteraction.CLICK, videoadpresenter.ad);
            }
        });
        // Both helpers get the same context, overlay layout, panel and animateWithPanel flag.
        animationController = new AdAnimationController(new AdAnimatorFactory(rootView.getContext(), overlayLayout, panel, animateWithPanel), new AnimatedVisibilityView(rootView.getContext(), overlayLayout, panel, animateWithPanel));
        // The controller's target starts at visibility 4, the value of View.INVISIBLE, before the
        // root is added.
        animationController.target.setVisibility(4);
        viewgroup.addView(rootView);
        ServiceLocator.get(VideoSurfaceManager.class).register(videoSurfaceView);
        final VideoAdPresenter videoadpresenter = presenter;
        PanelCallbacks panelcallbacks = panel;
        // ui, adsView and panel must be set before subscribing, since the callbacks use them and a
        // synchronous stream may fire at once.
        videoadpresenter.ui = this;
        videoadpresenter.adsView = this;
        videoadpresenter.panel = panelcallbacks;
        videoadpresenter.subscriptions.add(videoadpresenter.interactor.observable.subscribe(new Action1<Ad>() {

            @Override
            public final void call(Ad ad)
            {
                videoadpresenter.ad = ad;
                // Skippable ads set a title string, progress 0 and a hidden panel; other ads set
                // progress 8 and a visible panel.
                if (videoadpresenter.ad.skippable())
                {
                    videoadpresenter.panel.setTitle(videoadpresenter.resources.getString(2131363944));
                    videoadpresenter.panel.setProgress(0);
                    videoadpresenter.panel.setVisible(false);
                } else
                {
                    videoadpresenter.panel.setProgress(8);
                    videoadpresenter.panel.setVisible(true);
                }
                // The title view receives the advertiser, not a separate ad title.
                videoadpresenter.ui.setTitle(ad.advertiser());
                if (ad.hasAction())
                {
                    videoadpresenter.ui.setActionVisible(true);
                    videoadpresenter.ui.setActionText(ad.getButtonText());
                } else
                {
                    videoadpresenter.ui.setActionVisible(false);
                }
                videoadpresenter.ui.setAdChoicesVisible(ad.isAdChoicesEnabled());
            }
        }, new Action1<Throwable>() {

            @Override
            public final void call(Throwable throwable)
            {
                Logger.error(throwable, "Error fetching metadata for video ad", new Object[0]);
                // A metadata error only logs and shows the panel; nothing is reported to a failure
                // callback.
                videoadpresenter.panel.show();
            }
        }));
        // take(1) sets the track from the first state only, on the main thread because it touches
        // views.
        videoadpresenter.subscriptions.add(videoadpresenter.playerState.take(1).observeOn(ServiceLocator.get(SchedulerProvider.class).mainThread()).subscribe(new Action1<PlayerState>() {

            @Override
            public final void call(PlayerState playerstate)
            {
                videoadpresenter.ui.setTrack(playerstate.track());
            }
        }, ERROR_HANDLER_TRACK));
        videoadpresenter.subscriptions.add(videoadpresenter.playerState.observeOn(ServiceLocator.get(SchedulerProvider.class).mainThread()).subscribe(new Action1<PlayerState>() {

            @Override
            public final void call(PlayerState playerstate)
            {
                videoadpresenter.adsView.setMaxProgress(playerstate.duration());
                long position = playerstate.currentPlaybackPosition();
                long target = playerstate.duration();
                // While playback is stopped the progress target stays at the current position
                if (playerstate.playbackSpeed() == 0.0F)
                {
                    target = position;
                }
                videoadpresenter.adsView.setProgress(position, target, playerstate.playbackSpeed());
                // Formats the total duration as m:ss, e.g. 61000 ms gives 1 minute and 61 - 60 = 1
                // second, so 1:01; the text uses the duration alone, not the position.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(playerstate.duration());
                long seconds = TimeUnit.MILLISECONDS.toSeconds(playerstate.duration());
                long minuteSeconds = TimeUnit.MINUTES.toSeconds(minutes);
                String s = String.format(Locale.getDefault(), "%d:%02d", Long.valueOf(minutes), Long.valueOf(seconds - minuteSeconds));
                videoadpresenter.adsView.setRemainingTime(s);
                // A state that is neither playing nor paused leaves the icon unchanged.
                if (playerstate.isPlaying() && !playerstate.isPaused())
                {
                    videoadpresenter.adsView.setInteractive(true);
                } else
                if (playerstate.isPaused())
                {
                    videoadpresenter.adsView.setInteractive(false);
                }
            }
        }, ERROR_HANDLER));
    }

    @Override
    public void detach(ViewGroup viewgroup)
    {
        // Stops running and delayed animations and animates the target in, before the
        // subscriptions are cleared and ui and adsView are nulled; panel stays set.
        AdAnimationController adanimationcontroller = animationController;
        adanimationcontroller.cancelAnimation();
        adanimationcontroller.cancelDelayed();
        adanimationcontroller.target.animateIn();
        VideoAdPresenter videoadpresenter = presenter;
        videoadpresenter.subscriptions.clear();
        videoadpresenter.ui = null;
        videoadpresenter.adsView = null;
        ServiceLocator.get(VideoSurfaceManager.class).unregister(videoSurfaceView);
        viewgroup.removeView(rootView);
    }

    @Override
    public final void dismiss()
    {
        // Only clears the requested visibility on the controller; unlike hide, this method cancels
        // no animation directly.
        animationController.setVisibilityRequested(false);
    }

    @Override
    public final void hide()
    {
        // Cancels the current animation and, only if animatingIn is set, starts a delayed hide
        // with zero delay that uses HideOnEndAnimatorListener.
        AdAnimationController adanimationcontroller = animationController;
        adanimationcontroller.cancelAnimation();
        if (adanimationcontroller.animatingIn)
        {
            adanimationcontroller.startDelayed(0L, new HideOnEndAnimatorListener(adanimationcontroller, (byte)0));
        }
    }

    @Override
    public final void onClose()
    {
        // Close and skip both end in presenter.onDismiss().
        presenter.onDismiss();
    }

    @Override
    public final void onSkip()
    {
        presenter.onDismiss();
    }

    @Override
    public final void setActionText(String s)
    {
        actionButton.setText(s);
    }

    @Override
    public final void setActionVisible(boolean flag)
    {
        Button button = actionButton;
        int i;
        if (flag)
        {
            i = 0;
        } else
        {
            i = 4;
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden button keeps its space.
        button.setVisibility(i);
    }

    @Override
    public final void setAdChoicesVisible(boolean flag)
    {
        ImageButton imagebutton = adChoicesButton;
        int i;
        if (flag)
        {
            i = 0;
        } else
        {
            i = 4;
        }
        imagebutton.setVisibility(i);
    }

    @Override
    public final void setCurrentTime(int i)
    {
        // Formats milliseconds as m:ss: 95000 gives minutes 1 and seconds 95 - 60 = 35, so 1:35;
        // minutes are not wrapped into hours.
        long l = TimeUnit.MILLISECONDS.toMinutes(i);
        long l1 = TimeUnit.MILLISECONDS.toSeconds(i);
        currentTimeView.setText(String.format(Locale.getDefault(), "%d:%02d", new Object[] {
            Long.valueOf(l), Long.valueOf(l1 - TimeUnit.MINUTES.toSeconds(l))
        }));
    }

    @Override
    public final void setInteractive(boolean flag)
    {
        // true shows the PAUSE icon and false shows PLAY, and the content description switches
        // between two string resources in the same way.
        Context context = rootView.getContext();
        SpotifyIcon spotifyicon;
        if (flag)
        {
            spotifyicon = SpotifyIcon.PAUSE;
        } else
        {
            spotifyicon = SpotifyIcon.PLAY;
        }
        SpotifyIconDrawable spotifyicondrawable = new SpotifyIconDrawable(context, spotifyicon);
        playPauseButton.setImageDrawable(spotifyicondrawable);
        ImageButton imagebutton = playPauseButton;
        int i;
        if (flag)
        {
            i = 2131363295;
        } else
        {
            i = 2131363296;
        }
        imagebutton.setContentDescription(rootView.getContext().getString(i));
    }

    @Override
    public final void setMaxProgress(long l)
    {
        // Casts to int; durations above Integer.MAX_VALUE ms would wrap.
        progressBar.setMax((int)l);
    }

    @Override
    public final void setProgress(long l, long l1, float f)
    {
        // Forwards to progressTimer, which was built around progressBar in attach.
        progressTimer.update(l, l1, f);
    }

    @Override
    public final void setRemainingTime(String s)
    {
        remainingTimeView.setText(s);
    }

    @Override
    public final void setTitle(String s)
    {
        titleView.setText(s);
    }

    @Override
    public final void setTrack(PlayerTrack playertrack)
    {
        videoSurfaceView.setTrack(playertrack);
    }

    @Override
    public final void show()
    {
        // Requests visibility, cancels any delayed animation and starts the show animator unless
        // animatingIn is already set; ShowAnimatorListener receives the animator's events.
        animationController.setVisibilityRequested(true);
        AdAnimationController adanimationcontroller = animationController;
        adanimationcontroller.cancelDelayed();
        if (!adanimationcontroller.animatingIn)
        {
            // Set before start, so repeated taps during the animation start nothing new.
            adanimationcontroller.animatingIn = true;
            Animator animator = adanimationcontroller.factory.createShowAnimator();
            adanimationcontroller.animator = animator;
            animator.addListener(new ShowAnimatorListener(adanimationcontroller, (byte)0));
            animator.start();
        }
    }


}
