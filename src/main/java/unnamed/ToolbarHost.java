package unnamed;

/** A page with its own toolbar; its interactions are logged under its page identifier. */
public interface ToolbarHost {

    InteractionLogger2 getPageIdentifier();

    /** Told once the page's toolbar is set up; nothing to do by default. */
    default void onToolbarReady() {
    }
}
