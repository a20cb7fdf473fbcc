package com.spotify.music.contentviewstate.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.LoadingViewCallback;

/**
 * A centred spinner shown while content loads. Showing can be delayed, so that fast loads never
 * flash the spinner. When made for a content view, that view is hidden while the spinner shows and
 * made visible again when loading ends.
 */
public class LoadingView extends FrameLayout {
    /** Default delay before the spinner appears, in ms. */
    public static final int DEFAULT_DELAY_MS = 400;

    public enum State {
        HIDDEN,
        WAITING,
        SHOWING
    }

    /** Delay in ms used by {@link #show()}. */
    public int showDelayMs = DEFAULT_DELAY_MS;
    public State state = State.HIDDEN;
    private final ProgressBar mSpinner;
    private View mContentView;
    private LoadingViewCallback mCallback;
    private final Runnable mShowRunnable = new Runnable() {
        @Override
        public void run() {
            showNow();
        }
    };

    public LoadingView(Context context) {
        super(context);
        mSpinner = new ProgressBar(context);
        mSpinner.setIndeterminate(true);
        addView(mSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mSpinner.setVisibility(View.GONE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static LoadingView create(LayoutInflater inflater) {
        return new LoadingView(inflater.getContext());
    }

    /** A loading view that hides the content view while it shows. */
    public static LoadingView create(LayoutInflater inflater, Activity activity, View contentView) {
        LoadingView view = new LoadingView(activity != null ? activity : inflater.getContext());
        view.mContentView = contentView;
        return view;
    }

    public static LoadingView inflate(LayoutInflater inflater) {
        return create(inflater);
    }

    public void setCallback(LoadingViewCallback callback) {
        this.mCallback = callback;
    }

    public boolean isActive() {
        return state != State.HIDDEN;
    }

    /** Same as isActive. */
    public boolean isLoading() {
        return isActive();
    }

    /** Same as show. */
    public void startLoading() {
        show();
    }

    /** Same as hide. */
    public void stopLoading() {
        hide();
    }

    /** Shows the spinner after the default delay. */
    public void show() {
        show(showDelayMs);
    }

    /** Shows the spinner after the delay (at once for 0). */
    public void show(int delayMs) {
        removeCallbacks(mShowRunnable);
        if (mContentView != null) {
            mContentView.setVisibility(View.INVISIBLE);
        }
        setVisibility(View.VISIBLE);
        if (state == State.SHOWING) {
            return;
        }
        if (delayMs <= 0) {
            showNow();
        } else {
            state = State.WAITING;
            postDelayed(mShowRunnable, delayMs);
        }
    }

    public void showDelayed(int delayMs) {
        show(delayMs);
    }

    private void showNow() {
        state = State.SHOWING;
        mSpinner.setVisibility(View.VISIBLE);
        if (mCallback != null) {
            mCallback.onLoadingShown();
        }
    }

    /** Hides the spinner and shows the content view. */
    public void hide() {
        boolean wasShowing = state == State.SHOWING;
        reset();
        setVisibility(View.GONE);
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }
        if (wasShowing && mCallback != null) {
            mCallback.onLoadingHidden();
        }
    }

    public void dismiss() {
        hide();
    }

    /** Cancels a pending show and hides the spinner, leaving the view and content as they are. */
    public void reset() {
        removeCallbacks(mShowRunnable);
        mSpinner.setVisibility(View.GONE);
        state = State.HIDDEN;
    }
}
