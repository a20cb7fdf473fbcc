package unnamed;

/** Told when an animation ends. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
