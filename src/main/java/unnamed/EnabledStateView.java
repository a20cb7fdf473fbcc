package unnamed;

/** A view that shows an enabled or disabled look of its own, beyond View#setEnabled. */
public interface EnabledStateView {
    void setEnabledState(boolean enabled);
}
