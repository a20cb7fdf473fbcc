package unnamed;

import dagger.internal.Factory;

/** The list settings defaults (one value: they hold nothing that changes). */
public final class ListSettingsDefaults_Factory implements Factory<ListSettingsDefaults> {
    private static final ListSettingsDefaults_Factory INSTANCE = new ListSettingsDefaults_Factory();
    private static final ListSettingsDefaults DEFAULTS = new ListSettingsDefaults();

    public static Factory<ListSettingsDefaults> create() {
        return INSTANCE;
    }

    @Override
    public ListSettingsDefaults get() {
        return DEFAULTS;
    }
}
