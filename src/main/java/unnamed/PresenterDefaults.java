package unnamed;

/** The item list presenter's defaults, as the graph makes them; it sets none yet. */
public final class PresenterDefaults {
}
