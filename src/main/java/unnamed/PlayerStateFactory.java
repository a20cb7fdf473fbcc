/*
 * Supplies the main-thread stream of player states for one context URI. It starts with a one-off
 * fetch of the current state and continues with the live state stream. Both are filtered to states
 * whose context URI matches the injected string. The constructor checks its providers under
 * assertions as the sibling factories do.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public final class PlayerStateFactory
    implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<RxPlayerState> rxPlayerStateProvider;
    private final Provider<String> uriProvider;

    static {
        if (!PlayerStateFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    private PlayerStateFactory(Provider<RxPlayerState> provider,
        Provider<String> provider2) {
        if (assertionsDisabled || provider != null) {
            this.rxPlayerStateProvider = provider;
            if (assertionsDisabled || provider2 != null) {
                this.uriProvider = provider2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable<PlayerState>> create(
        Provider<RxPlayerState> provider,
        Provider<String> provider2) {
        return new PlayerStateFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        Provider provider = this.rxPlayerStateProvider;
        Provider provider2 = this.uriProvider;
        RxPlayerState rxplayerstate = (RxPlayerState) provider.get();
        String s = (String) provider2.get();
        Observable playerState = rxplayerstate.getPlayerState();
        // concat subscribes to the live stream only after fetchPlayerState completes, so the
        // fetched state comes first. observeOn sits before both filters, so they run on the
        // Android main thread. A state whose context URI differs from s is dropped.
        return Preconditions.checkNotNull(Observable.concat(rxplayerstate.fetchPlayerState(1, 1), playerState).observeOn(AndroidSchedulers.mainThread())
                .filter(new PlayerStateFilter()).filter(new ContextUriFilter(s)),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
