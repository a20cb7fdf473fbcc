/*
 * Wires the providers that ActivationFragmentHandlers needs and forwards injectMembers to the
 * resulting members injector. The constructor builds an activation store from the parent's context
 * and wraps the builder's fragment. It reuses that same provider as a Fragment to derive flags,
 * then passes the fragment manager, store and flags providers to the handler.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ActivationFragmentInjector implements ActivationFragmentInjectorBase {
    private static boolean $assertionsDisabled;
    private Provider<ActivationStore> activationStoreProvider;
    private Provider<ActivationFragment> activationFragmentProvider;
    private Provider<Fragment> fragmentProvider;
    private Provider<Flags> flagsProvider;
    private MembersInjector<ActivationFragment> activationFragmentHandler;
    private ActivityComponentImpl parent;

    static {
        // $assertionsDisabled follows the assertion status of Components, not of this class, so
        // the builder null check below runs only when assertions are enabled for Components.
        boolean $z;
        if (Components.class.desiredAssertionStatus()) {
            $z = false;
        } else {
            $z = true;
        }
        $assertionsDisabled = $z;
    }

    private ActivationFragmentInjector(ActivityComponentImpl parent, ActivationFragmentFactoryBuilder builder) {
        this.parent = parent;
        if ($assertionsDisabled || builder != null) {
            this.activationStoreProvider = ActivationStoreFactory.create(Components.contextOf(parent.module));
            this.activationFragmentProvider = Instances.of(builder.activationFragmentSource);
            this.fragmentProvider = (Provider<Fragment>) (Provider) this.activationFragmentProvider;
            this.flagsProvider = Providers.provider(ProvideFragmentFlagsFactory.create(this.fragmentProvider));
            this.activationFragmentHandler = ActivationFragmentHandlers.create(Components.fragmentManagerOf(parent.module), this.activationStoreProvider, this.flagsProvider);
            return;
        }
        throw new AssertionError();
    }

    ActivationFragmentInjector(ActivityComponentImpl parent, ActivationFragmentFactoryBuilder builder, byte marker) {
        this(parent, builder);
    }

    @Override
    public final void injectMembers(Object instance) {
        // The cast throws ClassCastException for anything other than an ActivationFragment.
        this.activationFragmentHandler.injectMembers((ActivationFragment) instance);
    }
}
