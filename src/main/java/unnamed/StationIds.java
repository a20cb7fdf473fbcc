package unnamed;

/**
 * Station ids as the station URIs carry them: the seed URI without its scheme prefix, so the
 * seed "<scheme>:artist:abc" has the station id "artist:abc".
 */
public final class StationIds {
    private StationIds() {
    }

    public static String fromSeed(String seed) {
        if (seed == null) {
            return null;
        }
        int colon = seed.indexOf(':');
        return colon < 0 ? seed : seed.substring(colon + 1);
    }
}
