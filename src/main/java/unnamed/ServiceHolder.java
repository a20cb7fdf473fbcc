/*
 * An immutable wrapper around one SessionService, readable within this package.
 */
package unnamed;

public final class ServiceHolder {
    final SessionService service;

    ServiceHolder(SessionService service) {
        this.service = service;
    }
}
