package unnamed;

/**
 * The rules of a {@link RoutingFilter}: which contexts and uris count as playing now; request
 * events keep them up to date.
 */
public interface RequestRules {
    void onEvent(RequestEvent event);

    boolean matchesContext(String context);

    boolean matchesUri(String uri);
}
