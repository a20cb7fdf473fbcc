package unnamed;

import java.util.Locale;

/** Locale helpers. */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /** The locale as a language tag ("en-US"); the language alone when it has no country. */
    public static String toLanguageTag(Locale locale) {
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }
}
