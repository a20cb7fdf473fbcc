/*
 * Supplies the banner feature's dependencies, mostly by looking them up in ServiceLocator; the
 * factories in this package call its static provide methods. The public methods ending in For
 * build a store or requester directly, without injection. They use a mapper that ignores unknown
 * JSON properties instead of the session's mapper.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfigurationRequester;
import com.spotify.mobile.android.util.localization.SpotifyLocale;
import rx.Scheduler;

public final class BannerModule {

    final Context context;

    public BannerModule(Context context) {
        // A null Context is rejected here, so a module never exists without one.
        this.context = NullChecks.checkNotNull(context);
    }

    static BannerConfigurationRequester provideBannerConfigurationRequester(ObjectMapper mapper, RxResolver resolver, String locale) {
        return new BannerConfigurationRequester(mapper, resolver, locale);
    }

    static BannerStore provideBannerStore(ObjectMapper mapper, Preferences2<Object> preferences) {
        return new BannerStore(mapper, preferences);
    }

    static Preferences2<Object> providePreferences(Context context) {
        return ServiceLocator.get(PreferencesFactory.class).createPreferences(context);
    }

    static Scheduler provideScheduler() {
        return ServiceLocator.get(SchedulerProvider.class).getIoScheduler();
    }

    static ObjectMapper provideObjectMapper() {
        // This is the session's mapper, obtained through its ObjectMapperFactory; it differs from
        // the one defaultObjectMapper below returns.
        return ServiceLocator.get(SessionManager.class).getObjectMapperFactory().get();
    }

    static String provideLocale(Context context) {
        return SpotifyLocale.getLocale(context);
    }

    static RxResolver provideRxResolver() {
        return ServiceLocator.get(RxResolver.class);
    }

    /** The banner store of a service that has no injector. */
    public static BannerStore provideBannerStoreFor(Context context) {
        return provideBannerStore(defaultObjectMapper(), providePreferences(context));
    }

    /** The configuration requester of a service that has no injector. */
    public static BannerConfigurationRequester provideRequesterFor(Context context) {
        return provideBannerConfigurationRequester(defaultObjectMapper(), provideRxResolver(), provideLocale(context));
    }

    public static Scheduler provideIoScheduler() {
        return provideScheduler();
    }

    /**
     * Copies the app's default JSON mapper through ObjectMapperFactory.builder and turns off
     * FAIL_ON_UNKNOWN_PROPERTIES, so banner JSON with extra fields still deserializes instead of
     * throwing.
     */
    private static ObjectMapper defaultObjectMapper() {
        return ServiceLocator.get(ObjectMapperFactory.class).builder()
                .withDeserializationFeature(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).build();
    }

    /**
     * Always returns the same shared LocaleHelper instance.
     */
    static LocaleHelper provideClock() {
        return LocaleHelper.INSTANCE;
    }
}
