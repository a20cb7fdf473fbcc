package unnamed;

/** Defaults of the driving player. */
public final class ExtraKeys {
    /** The player presenter's default mode. */
    public static final PlayerPresenterMode DEFAULT = PlayerPresenterMode.a;

    private ExtraKeys() {
    }
}
