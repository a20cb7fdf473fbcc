/*
 * Drives the auto trial dialog. bind attaches the view and strategy and restores the start time;
 * start then watches player state and session state together, and the combined signal reveals or
 * hides the close control through the animation controller. Playback and a premium session must
 * show up within a window measured from the first start, or the error animation runs. Every user
 * exit goes through close, which cancels the watch, stops the player and closes the view. Expected
 * order is bind, then start, then user actions; stop and saveState keep the start time, so a
 * rebuilt presenter resumes the same countdown.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialInterface;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayer;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Main presentation logic, invokes listener callbacks and hooks together user actions with playback
 * and the dialog view.
 */
public final class AutoTrialPresenter implements AutoTrialInterface.Presenter {

    /**
     * Total window for playback plus premium activation: 45 seconds, that is 45000 ms.
     */
    private static long delayMillis = TimeUnit.SECONDS.toMillis(45L);

    private final Resources resources;
    private final AutoTrialListener listener;
    private final PlayerManager playerManager;
    private final AnimationController animationController;

    private final SchedulerProvider schedulers;
    private final NavigationObservableHolder sessionProvider;


    /**
     * Zero means not started yet. It is set on the first start or restored from saved state, and
     * never cleared afterwards.
     */
    private long startTimeMillis;
    private Subscription subscription;
    private SlateCardView view;
    private PlayerStrategy playerStrategy;
    /**
     * True only while the combined signal says playing and premium; it decides whether back
     * presses do anything.
     */
    private boolean isShowing;

    public AutoTrialPresenter(AutoTrialListener listener,
                              Resources resources,
                              PlayerManager playerManager,
                              AnimationController animationController,
                              NavigationObservableHolder sessionProvider,
                              SchedulerProvider schedulers) {
        this.listener = listener;
        this.resources = resources;
        this.playerManager = playerManager;
        this.animationController = animationController;

        this.sessionProvider = sessionProvider;
        this.schedulers = schedulers;

    }

    /**
     * Start listening for playback and for the session to become premium, within the remaining
     * time limit. The dialog is animated as the combined state changes or fails.
     */
    @Override
    public void start() {
        long autoplayDelayMillis = delayMillis;
        // Keeps the first start time across stop and start cycles, so the window is not restarted.
        if (startTimeMillis == 0) {
            startTimeMillis = LocaleHelper.nowMillis();
        }
        // Time left in the window, floored at zero. Example: with 45000 ms, a first start 30000 ms
        // ago leaves 15000 ms; one 60000 ms ago gives -15000, clamped to 0.
        long remainingDelay = Math.max(
                0, startTimeMillis + autoplayDelayMillis - LocaleHelper.nowMillis());

        // combineLatest emits only after both sources have emitted, then again on each new value.
        // Each source's takeUntil passes the matching item and completes, so the player side ends
        // on PLAYING and the session side ends on premium. distinctUntilChanged drops repeated
        // results. The timeout restarts after each item, so every gap, including the wait for the
        // first one, must fit in remainingDelay. Results arrive on the main scheduler because the
        // callbacks touch views.
        subscription = Observable.combineLatest(
                playerManager.stateSource.observe(playerManager.playRequest)
                        .map(new PlayerManager$2())
                        .takeUntil(new Func1<AutoTrialPlayer.State, Boolean>() {
                            @Override
                            public Boolean call(AutoTrialPlayer.State playerState) {
                                return AutoTrialPlayer.State.PLAYING == playerState;
                            }
                        }),
                sessionProvider.sessionStateObservable.takeUntil(new Func1<SessionState, Boolean>() {
                    @Override
                    public Boolean call(SessionState sessionState) {
                        return "premium".equals(sessionState.getProductType());
                    }
                }),
                premiumCombiner)
                .distinctUntilChanged()
                .timeout(remainingDelay, TimeUnit.MILLISECONDS, schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(onPlayingChanged, onError);
    }

    @Override
    public void bind(AutoTrialView autoTrialView, SlateCardView view, PlayerStrategy playerStrategy,
                     boolean newInstance, State state) {
        this.view = view;
        this.playerStrategy = playerStrategy;
        // Restored state carries the original start time, so the countdown continues instead of
        // restarting.
        if (state != null) {
            startTimeMillis = state.getStartTimeMillis();
        }

        // Both views return to the hidden state; the watch's first result decides what is shown.
        autoTrialView.reset();
        resetView();
        // Shown is reported only for a fresh instance, not after recreation.
        if (newInstance) {
            listener.onShown();
        }
    }

    @Override
    public void stop() {
        // Only cancels the watch; startTimeMillis is kept, so a later start resumes the remaining
        // window.
        cancelSubscription();
    }

    @Override
    public void onShufflePlay() {
        playerStrategy.play();
        listener.onShufflePlay();
        close();
    }

    @Override
    public void onDismiss() {
        listener.onDismissed();
        close();
    }

    @Override
    public void onContinuePremium() {
        listener.onDismissed(); // ContinuePremium is still reported as Dismiss
        close();
    }

    @Override
    public void onClose() {
        listener.onDismissed();
        close();
    }

    @Override
    public boolean onBackPressed() {
        // Back reports a dismissal and closes only while the close control is showing; before
        // that, the press is swallowed with no effect.
        if (isShowing) {
            listener.onDismissed();
            close();
        }

        return true; // Back is always consumed
    }

    @Override
    public void close() {
        cancelSubscription();
        PlayerManager manager = playerManager;
        // The player may be absent, so it is stopped only when set.
        if (manager.player != null) {
            manager.player.stop();
        }
        // Requires bind to have run, since that is where view is set.
        view.close();
    }



    @Override
    public State saveState() {
        // Only the start time is saved; everything else is rebuilt by bind and start.
        return State.of(startTimeMillis);
    }

    private void resetView() {
        // Back to the hidden state: close control disabled and invisible, and back presses
        // ignored.
        isShowing = false;
        view.setCloseEnabled(false);
        view.setCloseVisibility(View.INVISIBLE);
    }

    private void cancelSubscription() {
        // The subscription is null before the first start, and one that is already unsubscribed is
        // left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    // Visibility values below: 0 = visible, 4 = invisible
    private final Action1<Boolean> onPlayingChanged = new Action1<Boolean>() {
        @Override
        public void call(Boolean playing) {
            // True means playing and premium together. Normally the SHOW step runs. During a
            // restore after recreation, the restoring flag is consumed once, and the saved
            // visibility picks between replaying RESTORE with header and content fully opaque, or
            // showing the restored view directly.
            if (playing) {
                if (!animationController.restoring) {
                    animationController.playStep(AnimationController.AnimationStep.SHOW);
                } else {
                    animationController.restoring = false;
                    if (animationController.restoreState != null
                            && AnimationController.RestoreState.VISIBLE == animationController.restoreState.mRestoreState) {
                        animationController.headerView.setAlpha(1.0F);
                        animationController.contentView.setAlpha(1.0F);
                        // By the key above, the first and third slots are visible and the other
                        // three invisible.
                        animationController.setVisibilities(0, 4, 0, 4, 4);
                        animationController.playStep(AnimationController.AnimationStep.RESTORE);
                    } else {
                        animationController.restoredView.setAlpha(1.0F);
                        // Only the fourth slot is visible.
                        animationController.setVisibilities(4, 4, 4, 0, 4);
                    }
                }
                // Whichever path ran, the close control becomes enabled, visible and labelled.
                isShowing = true;
                view.setCloseEnabled(true);
                view.setCloseVisibility(View.VISIBLE);
                view.setCloseTitle(resources.getString(R.string.auto_trial_close));
            } else {
                // False means the pair is no longer playing and premium. A pending restore is
                // dropped by resetting the controller; otherwise HIDE plays, and then the close
                // control is hidden again.
                if (animationController.restoring) {
                    animationController.restoring = false;
                    animationController.reset();
                } else {
                    animationController.playStep(AnimationController.AnimationStep.HIDE);
                }
                resetView();
            }
        }
    };


    private final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable t) {
            // Any error, including the timeout, leads to the error animation. During a restore, a
            // saved HIDDEN state resets the controller and then animates ERROR; any other saved
            // state shows the error view at once.
            if (!animationController.restoring) {
                animationController.playStep(AnimationController.AnimationStep.ERROR);
            } else {
                animationController.restoring = false;
                if (animationController.restoreState != null
                        && AnimationController.RestoreState.HIDDEN == animationController.restoreState.mRestoreState) {
                    animationController.reset();
                    animationController.playStep(AnimationController.AnimationStep.ERROR);
                } else {
                    animationController.errorView.setAlpha(1.0F);
                    // Only the fifth slot is visible.
                    animationController.setVisibilities(4, 4, 4, 4, 0);
                }
            }
            // The watch has ended with an error, so the close control is hidden and back presses
            // no longer close the dialog.
            resetView();
        }
    };

    private final Func2<AutoTrialPlayer.State, SessionState, Boolean> premiumCombiner = new Func2<AutoTrialPlayer.State, SessionState, Boolean>() {
        @Override
        public Boolean call(AutoTrialPlayer.State playerState, SessionState sessionState) {
            // True only for PLAYING together with a premium product type; for example, PLAYING
            // with a non-premium session yields false.
            return  AutoTrialPlayer.State.PLAYING == playerState
                    && "premium".equals(sessionState.getProductType());
        }
    };
}
