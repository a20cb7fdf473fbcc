package unnamed;

/**
 * Where and how the radio client talks to the radio service: the base URI of its endpoints,
 * the request timeout and the number of retries of a failed request.
 */
public final class RadioConfig {
    public static final String BASE_URI = "sp://radio/v1/";

    public final String baseUri;
    public final long timeoutMillis;
    public final int retries;

    public RadioConfig(String baseUri, long timeoutMillis, int retries) {
        this.baseUri = baseUri;
        this.timeoutMillis = timeoutMillis;
        this.retries = retries;
    }

    public static RadioConfig defaults() {
        return new RadioConfig(BASE_URI, 10000, 2);
    }
}
