package com.spotify.music.spotlets.churnlockedstate;

/** The rollout values of the churn locked-state screen (the flag holds one of them). */
public enum ChurnLockedStateRolloutFlag {
    DISABLED,
    ENABLED
}
