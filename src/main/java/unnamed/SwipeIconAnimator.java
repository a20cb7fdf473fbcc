/*
 * Listens to the swipe stack. A left swipe fills the dislike icon and a right swipe fills the like
 * icon. A task posted to the stack then resets both icons after PULSE_MS, so the next card starts
 * with neither icon lit.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view.LikeDislikeIconView;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view.SwipeableStackLayout;

/**
 * Pulses the like icon on a right swipe and the dislike icon on a left swipe, then resets both
 * for the next card.
 */
public final class SwipeIconAnimator implements SwipeableStackLayout.SwipeListener {

    /**
     * Delay in milliseconds before the reset, as postDelayed takes it.
     */
    static final long PULSE_MS = 150;

    private final SwipeableStackLayout stack;
    private final LikeDislikeIconView dislikeIcon;
    private final LikeDislikeIconView likeIcon;

    public SwipeIconAnimator(SwipeableStackLayout stack, LikeDislikeIconView dislikeIcon, LikeDislikeIconView likeIcon) {
        this.stack = stack;
        this.dislikeIcon = dislikeIcon;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onSwipedLeft(boolean byUser) {
        pulse(dislikeIcon);
    }

    @Override
    public void onSwipedRight(boolean byUser) {
        pulse(likeIcon);
    }

    /**
     * Sets the swiped icon to full progress and schedules one reset of both icons, not just the
     * one pulsed, so the other icon is cleared as well.
     */
    private void pulse(final LikeDislikeIconView icon) {
        icon.setProgress(1f);
        stack.postDelayed(new Runnable() {
            @Override
            public void run() {
                likeIcon.reset();
                dislikeIcon.reset();
            }
        }, PULSE_MS);
    }
}
