package unnamed;

/**
 * The user navigated; the target names where to (for example "top" for a page opened over the
 * current one).
 */
public final class NavigateEvent extends Event2 {

    public NavigateEvent(String target) {
        super("navigate");
        putParameter("target", target);
    }
}
