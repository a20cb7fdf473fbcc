package unnamed;

/** One call a connected app-protocol client makes: the request id, the procedure and its arguments. */
public final class AppRequest {
    public final int requestId;
    public final String procedure;
    public final Object arguments;

    public AppRequest(int requestId, String procedure, Object arguments) {
        this.requestId = requestId;
        this.procedure = procedure;
        this.arguments = arguments;
    }
}
