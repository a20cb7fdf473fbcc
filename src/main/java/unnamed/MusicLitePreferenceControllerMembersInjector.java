/*
 * Implements Dagger's MembersInjector for MusicLitePreferenceController: create() stores four
 * providers, and injectMembers() pulls one value from each and writes it straight into the
 * controller's fields. Each injection calls every provider again, so unscoped providers give each
 * controller its own values.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.spotify.mobile.android.service.session.SessionState;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

/** Fills a MusicLitePreferenceController from its four providers. */
public final class MusicLitePreferenceControllerMembersInjector implements MembersInjector<MusicLitePreferenceController> {
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<Observable<SessionState>> sessionStateProvider;
    private final Provider<Observable<Boolean>> visibleProvider;
    private final Provider<NftPreferences> preferencesProvider;

    /**
     * Private so that instances are made only through create().
     */
    private MusicLitePreferenceControllerMembersInjector(Provider<FragmentManager> fragmentManagerProvider,
                                                         Provider<Observable<SessionState>> sessionStateProvider,
                                                         Provider<Observable<Boolean>> visibleProvider,
                                                         Provider<NftPreferences> preferencesProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.visibleProvider = visibleProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<MusicLitePreferenceController> create(Provider<FragmentManager> fragmentManagerProvider,
                                                                       Provider<Observable<SessionState>> sessionStateProvider,
                                                                       Provider<Observable<Boolean>> visibleProvider,
                                                                       Provider<NftPreferences> preferencesProvider) {
        return new MusicLitePreferenceControllerMembersInjector(fragmentManagerProvider, sessionStateProvider,
                visibleProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(MusicLitePreferenceController instance) {
        // A null target fails at once, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are called in this order. The controller reads preferences in isMusicLiteOn
        // and setMusicLiteOn, so those throw a NullPointerException if used before injection.
        instance.fragmentManager = fragmentManagerProvider.get();
        instance.sessionState = sessionStateProvider.get();
        instance.visibleObservable = visibleProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
