package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/** The locale of a resources configuration, on every API level (a locale list from 24 on). */
final class ConfigurationLocales {
    private ConfigurationLocales() {
    }

    @SuppressWarnings("deprecation")
    static Locale get(Configuration config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }

    @SuppressWarnings("deprecation")
    static void set(Configuration config, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
    }
}
