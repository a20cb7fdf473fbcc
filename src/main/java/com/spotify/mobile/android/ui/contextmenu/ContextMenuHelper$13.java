package com.spotify.mobile.android.ui.contextmenu;

/** Marks in the shared state array that the share sheet was opened from the share menu. */
public final class ContextMenuHelper$13 implements Runnable {
    private final boolean[] state;

    public ContextMenuHelper$13(boolean[] state) {
        this.state = state;
    }

    @Override
    public void run() {
        this.state[0] = true;
    }
}
