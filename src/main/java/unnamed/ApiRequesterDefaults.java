package unnamed;

/** The web API hosts an ApiRequester tries, in order. */
public final class ApiRequesterDefaults {

    public static final String primary = "hm://web-api";
    public static final String secondary = "hm://web-api";
    public static final String tertiary = "hm://web-api";

    private ApiRequesterDefaults() {
    }
}
