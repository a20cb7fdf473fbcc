package unnamed;

/** The app's preference store, held for the code that looks it up in ServiceLocator. */
public final class PreferencesHolder {
    public final Preferences2<Object> preferences;

    public PreferencesHolder(Preferences2<Object> preferences) {
        this.preferences = preferences;
    }
}
