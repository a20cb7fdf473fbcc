/*
 * The callback the footer row fires when tapped. marker is computed once by building an unused
 * no-op implementation.
 */
package unnamed;

public interface AssistedCurationDoneListener {
    boolean marker = createMarker();

    @SuppressWarnings("unused")
    static boolean createMarker() {
        new AssistedCurationDoneListener() {
            @Override
            public final void onDone() {
            }
        };
        return true;
    }

    void onDone();
}
