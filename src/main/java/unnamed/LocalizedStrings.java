/*
 * Resolves string resources in a locale built from a given language and region, independent of the
 * app's current locale. On API 17 and later it reads through a separate configuration context. On
 * older versions it switches the shared Resources configuration to the target locale, reads the
 * strings, switches back, and caches each result. getString picks the path by whether
 * localizedContext was created.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Simple Android localized strings helper that resolves strings for a given locale.
 */
public final class LocalizedStrings {
    private final Context context;
    private final Context localizedContext;
    private final Resources resources;
    /**
     * This is the shared Configuration of the resources, so the pre-17 path changes it in place
     * and uses originalLocale to restore it.
     */
    private final Configuration config;
    private final Locale originalLocale;
    private final Locale targetLocale;
    private final Map<Integer, String> stringCache;

    /**
     * Below API level 17 the given strings are resolved and cached up front.
     */
    @SuppressLint("AndroidLocaleUsage")
    public LocalizedStrings(Context context, String language, String region, int[] resourceIds) {
        this.context = context;
        this.resources = this.context.getResources();
        this.config = resources.getConfiguration();
        this.originalLocale = ConfigurationLocales.get(config);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Locale.Builder builder = new Locale.Builder();
            // Case is changed with Locale.ENGLISH so the result does not depend on the device
            // locale; for example, "EN" and "us" become en_US.
            builder.setLanguage(language.toLowerCase(Locale.ENGLISH));
            builder.setRegion(region.toUpperCase(Locale.ENGLISH));
            // Locale.Builder throws IllformedLocaleException for ill-formed language or region
            // values, whereas the constructor branch accepts them.
            targetLocale = builder.build();
        } else {
            targetLocale = new Locale(language.toLowerCase(Locale.ENGLISH),
                                      region.toUpperCase(Locale.ENGLISH));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ContextWrapper localeContext = new ContextWrapper(this.context);
            // Only a copy of the configuration is changed, so the shared one stays untouched on
            // this path.
            Configuration localeConfig = new Configuration(this.config);
            localeConfig.setLocale(targetLocale);
            localizedContext = localeContext.createConfigurationContext(localeConfig);
            // No cache is needed here, because getString reads through localizedContext every
            // time.
            stringCache = null;
        } else {
            // Temporarily switch the shared configuration to the target locale.
            localizedContext = null;
            // Until the locale is restored below, any other lookup through these Resources sees
            // the target locale.
            ConfigurationLocales.set(this.config, targetLocale);
            this.resources.updateConfiguration(this.config, null);
            stringCache = new HashMap<>();
            // Only the caller's ids are preloaded; on API 17 and later, resourceIds is not used.
            for (int id : resourceIds) {
                String localizedString = this.context.getString(id);
                stringCache.put(id, localizedString);
            }
            ConfigurationLocales.set(this.config, originalLocale);
            this.resources.updateConfiguration(this.config, null);
        }
    }

    /**
     * Uses the language and country of {@link Locale#getDefault()}.
     */
    @SuppressLint("DefaultLocaleUsage")
    public LocalizedStrings(Context context, int[] resourceIds) {
        // The default language and country are read once here, so later changes to the default
        // locale do not affect this instance.
        this(context, Locale.getDefault().getLanguage(), Locale.getDefault().getCountry(),
                resourceIds);
    }

    public final String getString(int id) {
        if (localizedContext != null) {
            return localizedContext.getString(id);
        }

        // Strings missing from the cache are resolved by switching the locale and then cached.
        if (stringCache.containsKey(id)) {
            return stringCache.get(id);
        } else {
            // A cache miss repeats the constructor's switch, read and restore steps, so each id
            // needs the switch at most once.
            ConfigurationLocales.set(config, targetLocale);
            resources.updateConfiguration(config, null);
            String value = context.getString(id);
            ConfigurationLocales.set(config, originalLocale);
            resources.updateConfiguration(config, null);
            stringCache.put(id, value);
            return value;
        }
    }
}
