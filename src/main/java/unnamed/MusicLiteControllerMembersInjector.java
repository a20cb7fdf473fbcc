/*
 * The three providers are held from create() and read afresh on every injectMembers call, so each
 * injection gets whatever instance its provider returns at that moment. The controller's start()
 * relies on sessionState and visibleObservable being set this way before onStart.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.spotify.mobile.android.service.session.SessionState;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

/** Fills a MusicLiteController from its three providers. */
public final class MusicLiteControllerMembersInjector implements MembersInjector<MusicLiteController> {
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<Observable<SessionState>> sessionStateProvider;
    private final Provider<Observable<Boolean>> visibleProvider;

    private MusicLiteControllerMembersInjector(Provider<FragmentManager> fragmentManagerProvider,
                                               Provider<Observable<SessionState>> sessionStateProvider,
                                               Provider<Observable<Boolean>> visibleProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.visibleProvider = visibleProvider;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static MembersInjector<MusicLiteController> create(Provider<FragmentManager> fragmentManagerProvider,
                                                             Provider<Observable<SessionState>> sessionStateProvider,
                                                             Provider<Observable<Boolean>> visibleProvider) {
        return new MusicLiteControllerMembersInjector(fragmentManagerProvider, sessionStateProvider, visibleProvider);
    }

    @Override
    public void injectMembers(MusicLiteController instance) {
        // A null controller fails before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three values are independent of each other, so the order of these assignments does
        // not matter.
        instance.fragmentManager = fragmentManagerProvider.get();
        instance.sessionState = sessionStateProvider.get();
        instance.visibleObservable = visibleProvider.get();
    }
}
