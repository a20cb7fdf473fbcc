package unnamed;

import android.content.Context;

/**
 * Makes the typed preference store (Preferences2) of a context, over the same store as
 * PreferencesProvider2. createPreferences, get and getPreferences are the same.
 */
public class PreferencesFactory {

    public PreferencesFactory() {
    }

    public Preferences2<Object> createPreferences(Context context) {
        return new Preferences2<>(PreferencesProvider.getPreferences(context.getApplicationContext(),
                PreferencesProvider2.STORE_NAME));
    }

    public Preferences2<Object> get(Context context) {
        return createPreferences(context);
    }

    public Preferences2<Object> getPreferences(Context context) {
        return createPreferences(context);
    }
}
