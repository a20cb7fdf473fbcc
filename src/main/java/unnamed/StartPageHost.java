package unnamed;

/**
 * The owner of a {@link FacebookStartFragment} responsible for implementing the callbacks that it provides.
 */
public interface StartPageHost extends StartPageCallbacks {
}
