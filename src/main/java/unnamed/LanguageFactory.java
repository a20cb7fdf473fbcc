/*
 * Each get() reads the activity's configuration anew and returns only the ISO language part, e.g.
 * "en" for en_US; country and variant are dropped.
 */
package unnamed;

import java.util.Locale;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The language the activity shows its text in (its configuration's locale, else the default). */
public final class LanguageFactory implements Factory<String> {
    private final Provider<? extends HostActivity> activity;

    private LanguageFactory(Provider<? extends HostActivity> activity) {
        this.activity = activity;
    }

    public static Factory<String> create(Provider<? extends HostActivity> activity) {
        return new LanguageFactory(activity);
    }

    @Override
    @SuppressWarnings("deprecation")
    public String get() {
        // Configuration.locale is the deprecated single-locale field, hence the suppression.
        Locale locale = activity.get().getResources().getConfiguration().locale;
        return (locale == null ? Locale.getDefault() : locale).getLanguage();
    }
}
