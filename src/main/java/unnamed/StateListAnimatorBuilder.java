package unnamed;

import android.animation.Animator;
import android.util.StateSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A state list animator for views of any API level: animators keyed by drawable state sets, the
 * first matching set wins (so the empty set, matching every state, goes last). The host view calls
 * {@link #onStateChanged(View, int[])} from its drawableStateChanged.
 */
public final class StateListAnimatorBuilder {
    private final List<int[]> mStateSets = new ArrayList<>();
    private final List<Animator> mAnimators = new ArrayList<>();
    private Animator mRunning;
    private int mCurrent = -1;

    public StateListAnimatorBuilder addState(int[] stateSet, Animator animator) {
        mStateSets.add(stateSet);
        mAnimators.add(animator);
        return this;
    }

    /** Starts the animator of the first state set the view's state matches, unless it already runs. */
    public void onStateChanged(View view, int[] state) {
        int match = -1;
        for (int i = 0; i < mStateSets.size(); i++) {
            if (StateSet.stateSetMatches(mStateSets.get(i), state)) {
                match = i;
                break;
            }
        }
        if (match == mCurrent) {
            return;
        }
        if (mRunning != null) {
            mRunning.end();
            mRunning = null;
        }
        mCurrent = match;
        if (match >= 0) {
            mRunning = mAnimators.get(match);
            mRunning.setTarget(view);
            mRunning.start();
        }
    }

    /** Ends any running animation. */
    public void jumpToCurrentState() {
        if (mRunning != null) {
            mRunning.end();
            mRunning = null;
        }
    }
}
