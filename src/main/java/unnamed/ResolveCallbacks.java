package unnamed;

/** What LinkFragmentResolver tells its caller while resolving: a link it can't show itself. */
public final class ResolveCallbacks {
    /** Told when an entity link has no screen and the caller should fall back to another one. */
    public interface Fallback {
        void onFallback();
    }

    public final Fallback fallback;

    public ResolveCallbacks(Fallback fallback) {
        this.fallback = fallback;
    }
}
