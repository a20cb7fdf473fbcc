package com.spotify.mobile.android.ui.activity;

import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The launch intents the main activity has received and not handled yet: the one that created it
 * and each new one. They are handled in order once the activity can show screens.
 */
public final class MainActivityIntentQueue {
    private final Queue<Intent> intents = new ArrayDeque<Intent>();

    public void add(Intent intent) {
        if (intent != null) {
            intents.add(intent);
        }
    }

    /** The oldest intent not handled yet, or null. */
    public Intent poll() {
        return intents.poll();
    }

    public boolean isEmpty() {
        return intents.isEmpty();
    }

    public void clear() {
        intents.clear();
    }
}
