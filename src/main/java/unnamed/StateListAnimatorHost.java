package unnamed;

/** A view that runs a {@link StateListAnimatorBuilder} on its drawable state changes. */
public interface StateListAnimatorHost {
    void setStateListAnimator(StateListAnimatorBuilder animator);
}
