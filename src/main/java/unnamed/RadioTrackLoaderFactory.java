/*
 * Holds the collaborators and settings that a station's track loading is assembled from, as public
 * final fields. It only stores what its constructor is given and does no work itself.
 */
package unnamed;

/**
 * Everything a station's track loading uses: the client, its loaders and runners, and the retry
 * and timeout policies.
 */
public final class RadioTrackLoaderFactory {
    public final RadioHttpClient client;
    public final RadioAdTrackLoader adTrackLoader;
    public final RadioTimeoutRunner timeoutRunner;
    public final RadioPlayerFactory playerFactory;
    public final StationTrackLoader stationTrackLoader;
    public final StationRefreshRunner refreshRunner;
    /**
     * A count of retries, taken as a plain int, so it is never null here.
     */
    public final int retries;
    /**
     * In milliseconds, and given separately from timeoutRunner, whose value comes from the
     * client's config, so the two need not match.
     */
    public final long timeoutMillis;

    public RadioTrackLoaderFactory(RadioHttpClient client, RadioAdTrackLoader adTrackLoader, RadioTimeoutRunner timeoutRunner,
            RadioPlayerFactory playerFactory, StationTrackLoader stationTrackLoader, StationRefreshRunner refreshRunner,
            int retries, long timeoutMillis) {
        this.client = client;
        this.adTrackLoader = adTrackLoader;
        this.timeoutRunner = timeoutRunner;
        this.playerFactory = playerFactory;
        this.stationTrackLoader = stationTrackLoader;
        this.refreshRunner = refreshRunner;
        this.retries = retries;
        this.timeoutMillis = timeoutMillis;
    }
}
