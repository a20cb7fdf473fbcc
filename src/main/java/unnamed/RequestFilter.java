/*
 * Receives request events and decides whether a given request is accepted.
 */
package unnamed;

public interface RequestFilter {
    void onEvent(RequestEvent event);

    boolean accepts(RequestInfo requestInfo);
}
