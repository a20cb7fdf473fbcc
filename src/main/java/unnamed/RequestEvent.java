package unnamed;

/** A request a content picker or renderer sends out: what is asked for, by uri. */
public class RequestEvent {
    public final String uri;

    public RequestEvent(String uri) {
        this.uri = uri;
    }
}
