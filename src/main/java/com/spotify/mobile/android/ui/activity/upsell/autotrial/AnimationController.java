package com.spotify.mobile.android.ui.activity.upsell.autotrial;

import android.view.View;

/**
 * Moves the auto-trial dialog between its five views: the header, the waiting view, the content,
 * the restored view (shown again after recreation) and the error view. Each step fades in the
 * views it shows. A host that is recreated sets restoring and restoreState, so that the next
 * update restores the earlier look instead of animating.
 */
public class AnimationController {

    public enum AnimationStep {
        SHOW,
        HIDE,
        RESTORE,
        ERROR
    }

    public enum RestoreState {
        VISIBLE,
        HIDDEN
    }

    /** What the dialog looked like before recreation. */
    public static final class SavedState {
        public final RestoreState mRestoreState;

        public SavedState(RestoreState restoreState) {
            mRestoreState = restoreState;
        }
    }

    static final long FADE_MILLIS = 300L;

    public View headerView;
    public View waitingView;
    public View contentView;
    public View restoredView;
    public View errorView;
    public boolean restoring;
    public SavedState restoreState;
    private AnimationStep lastStep;

    public void bind(View headerView, View waitingView, View contentView, View restoredView, View errorView) {
        this.headerView = headerView;
        this.waitingView = waitingView;
        this.contentView = contentView;
        this.restoredView = restoredView;
        this.errorView = errorView;
    }

    /** The step last played (null before any). */
    public AnimationStep lastStep() {
        return lastStep;
    }

    /** Whether the dialog's content is showing (for the host to save). */
    public RestoreState currentState() {
        return contentView != null && contentView.getVisibility() == View.VISIBLE ? RestoreState.VISIBLE : RestoreState.HIDDEN;
    }

    public void playStep(AnimationStep step) {
        lastStep = step;
        switch (step) {
            case SHOW:
                setVisibilities(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                fadeIn(headerView);
                fadeIn(contentView);
                break;
            case RESTORE:
                setVisibilities(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                break;
            case HIDE:
                setVisibilities(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                fadeIn(waitingView);
                break;
            case ERROR:
                setVisibilities(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                fadeIn(errorView);
                break;
            default:
                break;
        }
    }

    /** Back to the first look: only the waiting view. */
    public void reset() {
        lastStep = null;
        setVisibilities(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
    }

    /** Visibilities of header, waiting, content, restored and error view, in that order. */
    public void setVisibilities(int header, int waiting, int content, int restored, int error) {
        visibility(headerView, header);
        visibility(waitingView, waiting);
        visibility(contentView, content);
        visibility(restoredView, restored);
        visibility(errorView, error);
    }

    private static void visibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private static void fadeIn(View view) {
        if (view != null) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(FADE_MILLIS).start();
        }
    }
}
