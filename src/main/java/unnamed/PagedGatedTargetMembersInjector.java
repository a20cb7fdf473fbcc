/*
 * Injects a PagedGatedTarget in two steps: the GatedTarget injector built from the first three
 * providers fills the inherited members, then the page source is set from the fourth provider.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import rx.Observable;

/** Sets a PagedGatedTarget's gated-target members and its page source. */
public final class PagedGatedTargetMembersInjector implements MembersInjector<PagedGatedTarget> {
    private final MembersInjector<GatedTarget> gated;
    private final Provider<PageSource> pageSource;

    private PagedGatedTargetMembersInjector(MembersInjector<GatedTarget> gated, Provider<PageSource> pageSource) {
        this.gated = gated;
        this.pageSource = pageSource;
    }

    public static MembersInjector<PagedGatedTarget> create(Provider<DispatchingAndroidInjector<Fragment>> childInjector,
            Provider<Flags> flags, Provider<Observable<Boolean>> disabled, Provider<PageSource> pageSource) {
        // The child injector, flags and disabled providers go only into the GatedTarget injector;
        // this class keeps just the page source provider.
        return new PagedGatedTargetMembersInjector(GatedTargetMembersInjector.create(childInjector, flags, disabled),
                pageSource);
    }

    @Override
    public void injectMembers(PagedGatedTarget target) {
        // Inherited members are filled before the subclass field, so the target's base members are
        // set by the time its page source is assigned.
        gated.injectMembers(target);
        // The provider is asked once per injected target.
        target.pageSource = pageSource.get();
    }
}
