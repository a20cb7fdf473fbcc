package unnamed;

public final class ShowsFormatProvider implements pqq<String> {
    private static final ShowsFormatProvider INSTANCE = new ShowsFormatProvider();

    public static pqq<String> create() {
        return INSTANCE;
    }

    /**
     * Always supplies the same constant key string. The single instance is shared.
     */
    @Override
    public final String get() {
        return (String) pqu.a("com.spotify.builtin.nowplaying.showsformat", "Cannot return null from a non-@Nullable @Provides method");
    }
}
