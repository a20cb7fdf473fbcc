package unnamed;

import dagger.internal.Factory;

/** The name of the preferences the voice screens keep their settings and counts in. */
public enum PrefsKeyFactory implements Factory<String> {
    INSTANCE;

    static final String PREFERENCES = "voice";

    public static Factory<String> create() {
        return INSTANCE;
    }

    @Override
    public String get() {
        return PREFERENCES;
    }
}
