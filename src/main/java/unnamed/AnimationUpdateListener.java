package unnamed;

/** Told on every frame of an animation. */
public interface AnimationUpdateListener {
    void onAnimationUpdate();
}
