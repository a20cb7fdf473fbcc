package com.spotify.mobile.android.util.localization;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The locale the app asks its services for content in: the device's current locale as a language
 * tag ("en-US"). getLanguage() is the language alone ("en").
 */
public final class SpotifyLocale {

    private SpotifyLocale() {
    }

    private static String tag(Locale locale) {
        return locale.toLanguageTag();
    }

    public static String get() {
        return tag(Locale.getDefault());
    }

    public static String current() {
        return get();
    }

    public static String getLocaleTag() {
        return get();
    }

    public static String getLocaleString() {
        return get();
    }

    public static String asString() {
        return get();
    }

    public static String getLocale() {
        return get();
    }

    /** The locale of the context's configuration. */
    @SuppressWarnings("deprecation")
    public static String getLocale(Context context) {
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        return tag(locale);
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
