/*
 * Hands out the shared singleton factory, whose get() returns a newly constructed SettingsStore on
 * every call.
 */
package unnamed;
import dagger.internal.Factory;

public final class PlaceholderProvider implements Factory<SettingsStore> {
    private static final PlaceholderProvider INSTANCE = new PlaceholderProvider();

    public static Factory<SettingsStore> create() {
        return INSTANCE;
    }

    @Override
    public SettingsStore get() {
        return Preconditions3
                .checkNotNull(new SettingsStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
