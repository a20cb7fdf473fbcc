package unnamed;

/**
 * Station URIs: the seed's scheme, "station", then the station id (see StationIds). A URI that
 * already names a station is returned as it is.
 */
public final class StationUris {
    private StationUris() {
    }

    public static String toStationUri(String seed) {
        if (seed == null) {
            return null;
        }
        int colon = seed.indexOf(':');
        if (colon < 0) {
            return seed;
        }
        String rest = seed.substring(colon + 1);
        if (rest.startsWith("station:")) {
            return seed;
        }
        return seed.substring(0, colon) + ":station:" + rest;
    }
}
