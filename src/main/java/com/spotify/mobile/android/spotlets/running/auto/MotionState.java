package com.spotify.mobile.android.spotlets.running.auto;

/**
 * States of tempo detection (NONE, IDLE, DETECTING, DETECTED, FAILED) and of the runner's motion
 * as the step tracker classifies it (STILL to SPRINTING).
 */
public enum MotionState {
    NONE,
    IDLE,
    DETECTING,
    DETECTED,
    FAILED,
    STILL,
    WALKING,
    JOGGING,
    RUNNING,
    SPRINTING;

    /** The motion state of a step rate (steps per minute). */
    public static MotionState fromTempo(double tempo) {
        if (tempo < 40) {
            return STILL;
        } else if (tempo < 130) {
            return WALKING;
        } else if (tempo < 150) {
            return JOGGING;
        } else if (tempo < 175) {
            return RUNNING;
        }
        return SPRINTING;
    }

    public final boolean isMoving() {
        return this == JOGGING || this == RUNNING || this == SPRINTING;
    }
}
