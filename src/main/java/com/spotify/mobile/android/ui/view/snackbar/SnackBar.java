package com.spotify.mobile.android.ui.view.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.SnackBarCallbacks;
import unnamed.SnackBarItem;

/**
 * The strip that shows snack bar messages. Items are attached to it once; one item shows at a
 * time.
 */
public class SnackBar extends FrameLayout {
    /** Listener that does nothing. */
    public static final SnackBarCallbacks DEFAULT_LISTENER = new SnackBarCallbacks() {
        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }
    };

    /** The edge messages come in from. */
    public enum SnackAnimation {
        FROM_BOTTOM, FROM_TOP
    }

    private final List<SnackBarItem> items = new ArrayList<SnackBarItem>();
    public SnackBarCallbacks listener = DEFAULT_LISTENER;
    private SnackAnimation snackAnimation = SnackAnimation.FROM_BOTTOM;

    public SnackBar(Context context) {
        super(context);
    }

    public SnackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Attaches the item to this strip (hidden until shown). */
    public void add(SnackBarItem item) {
        if (!items.contains(item)) {
            items.add(item);
            item.attachTo(this);
        }
    }

    /** Shows item and hides the others: the strip shows one message at a time. */
    public void show(SnackBarItem item) {
        add(item);
        for (SnackBarItem other : items) {
            other.show(other == item);
        }
        listener.onShow();
    }

    public void hide(SnackBarItem item) {
        item.show(false);
        listener.onHide();
    }

    public void setAnimation(SnackAnimation animation) {
        this.snackAnimation = animation;
    }

    public SnackAnimation getSnackAnimation() {
        return snackAnimation;
    }
}
