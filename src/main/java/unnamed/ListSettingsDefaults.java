package unnamed;

/** The settings a list has while the user has chosen none. */
public final class ListSettingsDefaults {
}
