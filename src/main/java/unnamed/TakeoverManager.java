package unnamed;

/** Whether a video takeover ad may be shown now; TakeoverRule turns it off while it is blocked. */
public final class TakeoverManager {
    public boolean enabled = true;

    public boolean isTakeoverAllowed() {
        return enabled;
    }
}
