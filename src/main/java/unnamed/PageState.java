/*
 * Per-page state that starts enabled and owns its own empty ParcelableCache; the byte argument is
 * ignored.
 */
package unnamed;

public final class PageState {
    public boolean enabled;
    public final ParcelableCache cache = new ParcelableCache((byte) 0);

    private PageState() {
        enabled = true;
    }

    public PageState(byte b) {
        this();
    }
}
