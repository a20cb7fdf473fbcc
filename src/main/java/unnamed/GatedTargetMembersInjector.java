/*
 * Fills a GatedTarget's package-private fields from injected values. create wraps three providers,
 * and each injectMembers call reads every provider once, then assigns the child injector, the
 * flags and the gate observable to the target.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import rx.Observable;

/** Sets a GatedTarget's child injector, flags and gate. */
public final class GatedTargetMembersInjector implements MembersInjector<GatedTarget> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjector;
    private final Provider<Flags> flags;
    private final Provider<Observable<Boolean>> disabled;

    /**
     * Private, so instances come only from create.
     */
    private GatedTargetMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childInjector,
            Provider<Flags> flags, Provider<Observable<Boolean>> disabled) {
        this.childInjector = childInjector;
        this.flags = flags;
        this.disabled = disabled;
    }

    public static MembersInjector<GatedTarget> create(Provider<DispatchingAndroidInjector<Fragment>> childInjector,
            Provider<Flags> flags, Provider<Observable<Boolean>> disabled) {
        return new GatedTargetMembersInjector(childInjector, flags, disabled);
    }

    /**
     * Must run before the target's onStart, which subscribes to the disabled field and does
     * nothing while that field is still null.
     */
    @Override
    public void injectMembers(GatedTarget target) {
        Preconditions2.checkNotNull(target);
        target.childInjector = childInjector.get();
        target.flags = flags.get();
        target.disabled = disabled.get();
    }
}
