package unnamed;

import java.util.Locale;

/** The locale a voice request is made in (language and country, as a language tag). */
public class VoiceLocale {
    private final Locale locale;

    public VoiceLocale(Locale locale) {
        this.locale = locale;
    }

    /** The language tag, such as en-GB ("und" when the locale has no language). */
    public String tag() {
        String language = locale.getLanguage();
        if (language == null || language.isEmpty()) {
            return "und";
        }
        String country = locale.getCountry();
        return country == null || country.isEmpty() ? language : language + '-' + country;
    }
}
