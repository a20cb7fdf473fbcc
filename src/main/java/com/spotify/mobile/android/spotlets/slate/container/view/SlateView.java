/*
 * Stacks three FrameLayouts vertically, header and footer sized to their content and the card
 * taking the height left between them; each is refilled by clearing it and adding whatever its
 * factory inflates. Touches on the card go to a CardInteractionHandler whose callbacks forward
 * each gesture to swipeListener when set, or else to interactionListener. A finished swipe reaches
 * that listener as onSwiped only when isDismissable holds for the current display mode; otherwise
 * it is reported as onSwipeCancel. The display mode starts as CARD and changes only through
 * setDisplayMode.
 */
package com.spotify.mobile.android.spotlets.slate.container.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.spotify.mobile.android.spotlets.slate.container.view.card.CardInteractionHandler;

import unnamed.DisplayModeChecker;
import unnamed.InflatingViewFactory;
import unnamed.LayoutViewFactory;
import unnamed.SwipeListener;

/**
 * The slate: a card between a header and a footer, each made by a factory. The card can be
 * swiped away or tapped (told to the swipe listener, or else the interaction listener); a
 * DisplayModeChecker says in which display modes the slate may be dismissed.
 */
public class SlateView extends LinearLayout {

    /** How the slate is shown: as a card over the page, or filling the screen. */
    public enum DisplayMode {
        CARD,
        FULLSCREEN
    }

    /**
     * Read afresh at every gesture and preferred over interactionListener whenever non-null, so
     * either one can be swapped at any time.
     */
    public SwipeListener swipeListener;
    public SwipeListener interactionListener;

    private final FrameLayout headerContainer;
    private final FrameLayout cardContainer;
    private final FrameLayout footerContainer;
    private DisplayModeChecker displayModeChecker;
    private DisplayMode displayMode = DisplayMode.CARD;

    public SlateView(Context context) {
        this(context, null);
    }

    public SlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerContainer = new FrameLayout(context);
        cardContainer = new FrameLayout(context);
        footerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the card take all the space the wrap-content header and
        // footer leave.
        addView(cardContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The callbacks look up listener() on each event instead of capturing a listener here, so
        // listeners set after construction still get gestures.
        cardContainer.setOnTouchListener(new CardInteractionHandler(new SwipeListener() {
            @Override
            public void onSwipeStart() {
                SwipeListener listener = listener();
                if (listener != null) {
                    listener.onSwipeStart();
                }
            }

            @Override
            public void onSwiped(CardInteractionHandler.SwipeDirection direction) {
                SwipeListener listener = listener();
                // The checker is consulted at the end of each swipe. For example, with a checker
                // that accepts only FULLSCREEN while the mode is CARD, the listener gets
                // onSwipeCancel instead of onSwiped.
                if (listener != null && isDismissable()) {
                    listener.onSwiped(direction);
                } else if (listener != null) {
                    listener.onSwipeCancel();
                }
            }

            @Override
            public void onSwipeCancel() {
                SwipeListener listener = listener();
                if (listener != null) {
                    listener.onSwipeCancel();
                }
            }

            @Override
            public void onTap() {
                SwipeListener listener = listener();
                if (listener != null) {
                    listener.onTap();
                }
            }
        }));
    }

    /**
     * Returns null when neither listener is set, and then every gesture is silently dropped.
     */
    SwipeListener listener() {
        return swipeListener != null ? swipeListener : interactionListener;
    }

    /** Whether the slate may be dismissed in its current display mode (yes without a checker). */
    public boolean isDismissable() {
        // With no checker, the slate is dismissable in every mode.
        return displayModeChecker == null || displayModeChecker.accepts(displayMode);
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    public void setDisplayModeChecker(DisplayModeChecker checker) {
        this.displayModeChecker = checker;
    }

    public void setHeader(InflatingViewFactory factory) {
        fill(headerContainer, factory);
    }

    /**
     * Alias of setHeader; setFooterFactory and setCardFactory are aliases in the same way.
     */
    public void setHeaderFactory(InflatingViewFactory factory) {
        setHeader(factory);
    }

    public void setFooter(InflatingViewFactory factory) {
        fill(footerContainer, factory);
    }

    public void setFooterFactory(InflatingViewFactory factory) {
        setFooter(factory);
    }

    public void setContent(LayoutViewFactory factory) {
        // Cleared first so that repeated calls replace the card rather than stacking views.
        cardContainer.removeAllViews();
        View view = factory.inflate(LayoutInflater.from(getContext()), cardContainer);
        // A factory may return null, which leaves the card area empty.
        if (view != null) {
            cardContainer.addView(view);
        }
    }

    public void setCardFactory(LayoutViewFactory factory) {
        setContent(factory);
    }

    /**
     * Shared by the header and the footer; the container is passed to the factory as the parent,
     * and a null result leaves it empty after clearing.
     */
    private void fill(ViewGroup container, InflatingViewFactory factory) {
        container.removeAllViews();
        View view = factory.inflate(LayoutInflater.from(getContext()), container);
        if (view != null) {
            container.addView(view);
        }
    }
}
