package com.spotify.mobile.android.spotlets.ads.flags;

import rx.functions.Func1;

/**
 * The value of a staged-rollout flag: the feature is on for this user (ENABLED), off (DISABLED),
 * or the user is in the control group (CONTROL).
 */
public enum RolloutFlag {
    ENABLED,
    DISABLED,
    CONTROL;

    /** Tells whether a rollout value turns its feature on. */
    public interface Checker {
        boolean isEnabled(RolloutFlag flag);
    }

    public static final Checker CHECKER = new Checker() {
        @Override
        public boolean isEnabled(RolloutFlag flag) {
            return flag == ENABLED;
        }
    };

    /** Maps a rollout value to whether its feature is on. */
    public static final Func1<RolloutFlag, Boolean> IS_ENABLED = new Func1<RolloutFlag, Boolean>() {
        @Override
        public Boolean call(RolloutFlag flag) {
            return CHECKER.isEnabled(flag);
        }
    };
}
