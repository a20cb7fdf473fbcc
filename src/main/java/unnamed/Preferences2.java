package unnamed;

import android.content.SharedPreferences;

/** The typed preference store (Cache) under the name the injected graphs use. */
public class Preferences2<S> extends Cache<S> {

    public Preferences2(SharedPreferences preferences) {
        super(preferences);
    }
}
