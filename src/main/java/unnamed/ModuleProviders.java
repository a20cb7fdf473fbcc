// ModuleProviders is another name for the root component's static provider accessors (see
// AppComponent): the components pass the root (activityComponent.module) and get the app-wide
// provider of one type. The labels come from the call sites; each accessor names the type that the
// receiving factory parameter takes (where the factory is present) or that the label names.
package unnamed;

import javax.inject.Provider;

final class ModuleProviders {
    private ModuleProviders() {
    }

    static Provider provideAnalyticsSource(AppComponent root) {
        return root.provider("EventLogger3");
    }

    static Provider provideCosmosPlayer(AppComponent root) {
        return root.provider("com.spotify.mobile.android.cosmos.player.v2.PlayerFactory");
    }

    static Provider provideDefaultSettings(AppComponent root) {
        return root.provider("android.content.SharedPreferences");
    }

    /** The app's event sender (an EventLogger3 that the free-tier loggers send their events through). */
    static Provider provideEventSender(AppComponent root) {
        return root.provider("EventSender");
    }

    static Provider provideEventSource(AppComponent root) {
        return root.provider("InteractionLogger2");
    }

    static Provider provideFeatureToggles(AppComponent root) {
        return root.provider("Cache");
    }

    static Provider provideHubService(AppComponent root) {
        return root.provider("ArtistConcertsRepository");
    }

    static Provider provideMapperFactory(AppComponent root) {
        return root.provider("ObjectMapperFactory");
    }

    static Provider provideResolver(AppComponent root) {
        return root.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider provideRxPlayer(AppComponent root) {
        return root.provider("com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState");
    }

    static Provider provideScheduler(AppComponent root) {
        return root.provider("Schedulers");
    }

    static Provider provideSessionDetails(AppComponent root) {
        return root.provider("com.spotify.mobile.android.service.session.SessionState");
    }

    static Provider provideSessionSource(AppComponent root) {
        return root.provider("NavigationObservableHolder");
    }

    static Provider provideSettings(AppComponent root) {
        return root.provider("android.content.SharedPreferences");
    }

    static Provider provideSortData(AppComponent root) {
        return root.provider("SortPreferences");
    }

    static Provider provideSponsorshipConfig(AppComponent root) {
        return root.provider("SponsorshipConfig");
    }

    static Provider provideSponsorshipEvents(AppComponent root) {
        return root.provider("SponsorshipEvents");
    }

    static Provider provideSponsorshipSource(AppComponent root) {
        return root.provider("SponsorshipSource");
    }

    static Provider provideSponsorshipTracker(AppComponent root) {
        return root.provider("SponsorshipTracker");
    }

    static Provider provideUserManager(AppComponent root) {
        return root.provider("com.spotify.mobile.android.ui.actions.LegacyPlayerActions");
    }

    static Provider provideUsername(AppComponent root) {
        return root.provider("PreferencesProvider2");
    }
}
