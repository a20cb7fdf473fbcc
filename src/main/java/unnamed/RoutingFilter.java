/*
 * A RequestFilter backed by RequestRules. Events are forwarded to the rules, and a request is
 * accepted when each of its non-null context and URI matches them.
 */
package unnamed;

public final class RoutingFilter implements RequestFilter {
    private final RequestRules requestRules;

    public RoutingFilter(RequestRules rules) {
        requestRules = Preconditions2.checkNotNull(rules);
    }

    @Override
    public final void onEvent(RequestEvent event) {
        requestRules.onEvent(event);
    }

    @Override
    public final boolean accepts(RequestInfo request) {
        if (request == null) {
            return false;
        }
        String context = request.getContext();
        // A request with neither a context nor a URI is rejected. With only one of them, just that
        // one must match; for example, a null context with a matching URI gives true.
        if (context == null && request.getUri() == null) {
            return false;
        }
        if (context != null && !requestRules.matchesContext(context)) {
            return false;
        }
        String uri = request.getUri();
        return uri == null || requestRules.matchesUri(uri);
    }
}
