package unnamed;

/**
 * A track's URI and name.
 */
public class BaseTrackInfo {
    public String uri;
    public String name;
}
