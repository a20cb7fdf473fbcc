package unnamed;

/**
 * The app's settings as the upsell and app services read them: the preference cache of the
 * application context.
 */
public class SettingsStore {

    public Cache<Object> preferences() {
        return ServiceLocator.get(PreferencesProvider2.class)
                .forContext(ServiceLocator.get(ApplicationContextHolder.class).context);
    }
}
