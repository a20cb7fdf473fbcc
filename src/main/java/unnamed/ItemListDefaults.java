package unnamed;

/** The item list screen's defaults, as the graph makes them; it sets none yet. */
public final class ItemListDefaults {
}
