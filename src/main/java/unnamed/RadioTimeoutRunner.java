package unnamed;

/**
 * The timeout the radio client gives each request, in milliseconds.
 */
public final class RadioTimeoutRunner {
    private final RadioHttpClient client;

    public RadioTimeoutRunner(RadioHttpClient client) {
        this.client = client;
    }

    public final long timeoutMillis() {
        return this.client.getConfig().timeoutMillis;
    }
}
