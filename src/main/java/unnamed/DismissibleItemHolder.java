/*
 * Shows a start-page card that the user can dismiss, remembers dismissed ids, and hides those
 * cards again when they are rebound. A close-button click, or a handled link click on an
 * auto-dismissing item, goes through dismissItem. dismissItem records the id with the dismiss
 * controller, logs a dismiss interaction and calls updateVisibility. bindItem checks the stored
 * set of dismissed ids and calls updateVisibility without animation, so a recycled holder is reset
 * to the right state. runningAnimator is the shared state: while it is set, further dismissals are
 * ignored, and any new visibility update cancels it first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger.InteractionAction;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger.InteractionType;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.DismissibleItem;

import java.util.Set;

/**
 * Holder for an item that can be dismissed by the user
 */
public abstract class DismissibleItemHolder<T extends DismissibleItem> extends BackgroundItemHolder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T getItem() {
        return (T) super.getItem();
    }

    /**
     * Holds the dismiss controller, whose store keeps the set of dismissed item ids read in
     * bindItem.
     */
    private final ControllerGroup dismissManager;
    /**
     * Height from the inflated layout. Every updateVisibility call restores it, so a collapsed,
     * recycled view grows back.
     */
    private final int defaultHeight;
    /**
     * Fade length is the platform's short animation time.
     */
    private final int animationDuration;
    private final View closeButton;
    /**
     * Non-null only while a hide animation runs. It is cleared when a later updateVisibility call
     * cancels the animation or when the animation's end handler collapses the view.
     */
    private Animator runningAnimator;

    DismissibleItemHolder(ViewGroup parent,
                          PorcelainAdapterConfig config,
                          ControllerGroup dismissManager) {
        super(R.layout.start_page_porcelain_dismissible_item, parent, config);
        this.dismissManager = dismissManager;
        defaultHeight = itemView.getLayoutParams().height;
        animationDuration = itemView.getResources().getInteger(android.R.integer.config_shortAnimTime);

        closeButton = Preconditions2.checkNotNull(itemView.findViewById(R.id.marquee_close_button));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismissItem(getItem().getId(), true);
            }
        });
    }

    /**
     * Returns early while a fade is running, so repeated taps during the fade do not record or log
     * the dismissal again. Items without an id are never dismissed.
     */
    private void dismissItem(String id, boolean animate) {
        if (runningAnimator != null) {
            return;
        }
        if (id == null) {
            return;
        }
        dismissManager.dismissController.dismiss(id);
        final ImpressionInfo metricsInfo = getItem().getMetricsInfo();
        if (metricsInfo != null) {
            final String impressionId = metricsInfo.impressionId;
            // The interaction is logged only when the item carries metrics info with a non-empty
            // impression id.
            if (!TextUtils.isEmpty(impressionId)) {
                config.metricsLogger.logInteraction(impressionId, InteractionType.CLICK, InteractionAction.DISMISS, metricsInfo);
            }
        }
        // Animation needs both the caller's request and the item's own isAnimated flag. Dismissals
        // from link clicks pass false, so they hide at once.
        updateVisibility(true, animate && getItem().isAnimated());
    }

    /**
     * Writes layout params only when the height actually changes, because setLayoutParams requests
     * a new layout and the fade calls this on every frame.
     */
    private void setItemHeight(int height) {
        final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            itemView.setLayoutParams(lp);
        }
    }

    @Override
    protected void bindItem(final T item, PageState state, ImageCallback callback) {
        closeButton.setVisibility(item.isShowingClose() ? View.VISIBLE : View.GONE);

        boolean hidden = false;
        final String itemId = getItem().getId();
        if (itemId != null) {
            // With no stored set, or an item without an id, the card stays shown.
            final Set<String> dismissedIds = dismissManager.dismissController.store.get(StartPageDismissController.DISMISSED_KEY, (Set<String>) null);
            if (dismissedIds != null && dismissedIds.contains(itemId)) {
                hidden = true;
            }
        }

        // A rebind never fades: it shows the card or collapses it immediately.
        updateVisibility(hidden, false);
    }

    /**
     * Cancels any running fade first so its frames stop resizing the view. Then resets alpha,
     * visibility and height to the shown state, so each call starts from the same baseline whether
     * the view was hidden, mid-fade or shown.
     */
    final void updateVisibility(boolean hidden, boolean animated) {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
        itemView.setAlpha(1.0f);
        itemView.setVisibility(View.VISIBLE);
        setItemHeight(defaultHeight);

        if (animated && hidden) {
            // Captures the measured height before the fade. Each frame sets the height to that
            // value scaled by the remaining fraction, e.g. 200 px at fraction 0.25 gives 150;
            // Math.max keeps it from going below 0.
            final int measuredHeight = itemView.getMeasuredHeight();
            final ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, View.ALPHA, 1.0f, 0);
            animator.setDuration(animationDuration);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    final int height = Math.max(0, (int) (measuredHeight * (1.0f - animation.getAnimatedFraction())));
                    setItemHeight(height);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                // Cancelling an Animator also calls onAnimationEnd, so this flag stops a cancelled
                // fade from collapsing a view that a new bind has just shown.
                private boolean cancelled;

                @Override
                public final void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public final void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        // Reruns without animation to set GONE and height 0. Because
                        // runningAnimator still points at this finished animator, that call also
                        // clears it, which lets later dismissals through.
                        updateVisibility(true, false);
                    }
                }
            });
            animator.start();
            runningAnimator = animator;
        } else if (hidden) {
            itemView.setVisibility(View.GONE);
            setItemHeight(0);
        }
    }

    @Override
    protected final boolean onLinkClicked(PorcelainNavigationLink link, RequestInfo requestInfo) {
        boolean handled = super.onLinkClicked(link, requestInfo);
        // Only link clicks the superclass reports as handled trigger the auto-dismiss, and it is
        // not animated.
        if (handled && getItem().isAutoDismissing()) {
            dismissItem(getItem().getId(), false);
        }
        return handled;
    }
}
