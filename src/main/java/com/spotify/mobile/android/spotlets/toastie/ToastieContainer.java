package com.spotify.mobile.android.spotlets.toastie;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.spotify.base.java.logging.Logger;

import unnamed.ProgressTimer;
import unnamed.ToastieConfiguration;
import unnamed.ToastieHost;
import unnamed.ToastieView;

/**
 * The frame a toastie is shown in, at the bottom of the host's content. It fades the toastie in,
 * runs its progress bar for the configured duration and fades it out at the end. The presenter
 * fills in the view before posting {@link #mShowRunnable}.
 */
public final class ToastieContainer extends FrameLayout {
    private static final long FADE_MS = 200L;

    public final ToastieView mView;
    public boolean mHidden = true;
    public Animation mAnimation;
    public ProgressTimer<ProgressBar> mProgressTimer;
    public int mDurationInMs;
    public Runnable mShowRunnable;

    public ToastieContainer(ToastieHost host) {
        super(host.getContext());
        mView = new ToastieView(host.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(mView, params);
        mView.setVisibility(View.GONE);
    }

    /** The listener of a shown toastie's timer: the toastie hides when its time is up. */
    public ProgressTimer.Listener newProgressListener(final ToastieConfiguration configuration) {
        return new ProgressTimer.Listener() {
            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onProgressFinished() {
                Logger.log("(toastie) finished %s", configuration.getInfoText());
                hide();
            }
        };
    }

    /** Shows the prepared toastie and starts its timer. */
    public Runnable newShowRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                mView.setVisibility(View.VISIBLE);
                fade(0f, 1f);
                if (mProgressTimer != null) {
                    mProgressTimer.update(0L, mDurationInMs, 1f);
                }
            }
        };
    }

    private Animation fade(float from, float to) {
        mAnimation = new AlphaAnimation(from, to);
        mAnimation.setDuration(FADE_MS);
        mView.startAnimation(mAnimation);
        return mAnimation;
    }

    /** Fades the toastie out; it stays in the container for the next one. */
    public void hide() {
        if (mHidden) {
            return;
        }
        Logger.log("(toastie) hide", new Object[0]);
        mHidden = true;
        removeCallbacks(mShowRunnable);
        if (mProgressTimer != null) {
            mProgressTimer.stop();
        }
        Animation out = fade(1f, 0f);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mHidden) {
                    mView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /** Removes the toastie at once, without fading. */
    public void dismiss() {
        mHidden = true;
        removeCallbacks(mShowRunnable);
        if (mProgressTimer != null) {
            mProgressTimer.stop();
        }
        if (mAnimation != null) {
            mAnimation.cancel();
        }
        mView.clearAnimation();
        mView.setVisibility(View.GONE);
    }
}
