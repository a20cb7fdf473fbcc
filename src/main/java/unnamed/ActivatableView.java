package unnamed;

/** A view that shows an activated (playing, current) state of its own, beyond View#setActivated. */
public interface ActivatableView {
    void setActivatedState(boolean activated);
}
