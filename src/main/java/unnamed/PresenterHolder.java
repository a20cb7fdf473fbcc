/*
 * Holds a HostActivity, passing it through NullChecks.notNull before storing it.
 */
package unnamed;

public final class PresenterHolder {
    public final HostActivity presenter;

    public PresenterHolder(HostActivity host) {
        presenter = NullChecks.notNull(host);
    }
}
