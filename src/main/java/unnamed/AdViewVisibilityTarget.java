package unnamed;

/** The overlay of a video ad view, as the animation controller drives it (see VisibilityAnimator). */
public interface AdViewVisibilityTarget extends VisibilityAnimator {
}
