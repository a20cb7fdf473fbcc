/*
 * Holder for a dense card: a single image whose content description is the link's target title,
 * with taps and long presses routed to handleAction. A touch listener plays a short press
 * animation. On touch down the card shrinks to 96% and fades to 70%; on release or cancel it
 * returns to full size and opacity. runningAnimator tracks the animation in progress, and each
 * press or release cancels it before starting a fresh clone of the matching template.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate.PorcelainImageDelegate.IconSize;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.DenseCardItem;

public final class DenseCardHolder extends ComponentViewHolder implements OnClickListener, OnLongClickListener {
    private final Animator hideAnimator;
    private final ImageView imageView = ((ImageView) Preconditions2.checkNotNull(this.itemView.findViewById(16908294)));
    /**
     * The animation currently playing, or null before the first touch; the touch listener and
     * bindItem both use it.
     */
    private Animator runningAnimator;
    private final Animator showAnimator;

    // Shrinks and dims the card while it is pressed and restores it on release or cancel.
    class PressTouchListener implements OnTouchListener {
        PressTouchListener() {
        }

        @SuppressLint({"ClickableViewAccessibility"})
        public final boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (DenseCardHolder.this.runningAnimator != null && DenseCardHolder.this.runningAnimator.isRunning()) {
                        DenseCardHolder.this.runningAnimator.cancel();
                    }
                    // Cancelling first stops a running release animation from fighting the press
                    // animation over the same properties. A clone is started so that the template
                    // set stays unstarted and can be reused.
                    DenseCardHolder.this.runningAnimator = DenseCardHolder.this.showAnimator.clone();
                    DenseCardHolder.this.runningAnimator.start();
                    // Returning false leaves the event unconsumed, so the view's own click and
                    // long-click handling still fires.
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (DenseCardHolder.this.runningAnimator != null && DenseCardHolder.this.runningAnimator.isRunning()) {
                        DenseCardHolder.this.runningAnimator.cancel();
                    }
                    DenseCardHolder.this.runningAnimator = DenseCardHolder.this.hideAnimator.clone();
                    DenseCardHolder.this.runningAnimator.start();
                    return false;
                default:
                    return false;
            }
        }
    }

    @Override
    protected final void bindItem(Card2 card, PageState pageState) {
        DenseCardItem item = (DenseCardItem) card;
        this.context.renderDelegate.getImageDelegate().loadImage(this.imageView, item.getImage(), ImageSize.DENSE_CARD, IconSize.DENSE_CARD);
        PorcelainNavigationLink link = item.getLink();
        this.imageView.setContentDescription(link != null ? link.getTargetTitle() : null);
        // A recycled view may be bound while a press animation is midway. Cancelling it and
        // resetting scale and alpha to 1 keeps the new card from looking pressed.
        if (this.runningAnimator != null && this.runningAnimator.isRunning()) {
            this.runningAnimator.cancel();
            this.itemView.setScaleX(1.0f);
            this.itemView.setScaleY(1.0f);
            this.itemView.setAlpha(1.0f);
        }
    }

    @Override
    public final void onClick(View view) {
        handleAction(((DenseCardItem) getItem()).getLink(), ((DenseCardItem) getItem()).getPlayable());
    }

    public final boolean onLongClick(View view) {
        return handleAction(((DenseCardItem) getItem()).getLongClickLink(), null);
    }

    DenseCardHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        super(CardViews.inflate2(R.layout.porcelain2_card_dense, parent), config);
        this.itemView.setOnClickListener(this);
        this.itemView.setOnLongClickListener(this);
        this.itemView.setOnTouchListener(new PressTouchListener());
        AnimatorSet showAnimatorSet = new AnimatorSet();
        // Each ObjectAnimator gets only an end value, so it starts from the property's current
        // value; a press at scale 1.0 animates to 0.96 over 60 ms.
        showAnimatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.itemView, View.SCALE_X, new float[]{0.96f}), ObjectAnimator.ofFloat(this.itemView, View.SCALE_Y, new float[]{0.96f}), ObjectAnimator.ofFloat(this.itemView, View.ALPHA, new float[]{0.7f})});
        showAnimatorSet.setDuration(60);
        showAnimatorSet.setInterpolator(MotionInterpolators.RELEASE_FADE);
        this.showAnimator = showAnimatorSet;
        AnimatorSet hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.itemView, View.SCALE_X, new float[]{1.0f}), ObjectAnimator.ofFloat(this.itemView, View.SCALE_Y, new float[]{1.0f}), ObjectAnimator.ofFloat(this.itemView, View.ALPHA, new float[]{1.0f})});
        // The release runs for 150 ms, longer than the 60 ms press, and returns scale and alpha to
        // 1.0.
        hideAnimatorSet.setDuration(150);
        hideAnimatorSet.setInterpolator(MotionInterpolators.RELEASE_FADE);
        this.hideAnimator = hideAnimatorSet;
    }
}
