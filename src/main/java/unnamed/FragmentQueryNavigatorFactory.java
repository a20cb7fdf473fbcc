/*
 * Dagger factory that builds a new FragmentQueryNavigator on every get(), reading the host and the
 * fragment from their providers at that moment rather than when the factory is created.
 */
package unnamed;

import android.support.v4.app.Fragment;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FragmentQueryNavigatorFactory
    implements Factory<FragmentQueryNavigator>
{

    private static boolean assertionsDisabled;
    private final Provider<Fragment> fragmentProvider;
    private final Provider<BackPressHost> navigatorProvider;

    private FragmentQueryNavigatorFactory(Provider<BackPressHost> provider2, Provider<Fragment> provider2_1)
    {
        // These null checks run only when assertions are enabled for this class; otherwise a null
        // provider is stored and get() then throws a NullPointerException when it dereferences it.
        if (!assertionsDisabled && provider2 == null)
        {
            throw new AssertionError();
        }
        navigatorProvider = provider2;
        if (!assertionsDisabled && provider2_1 == null)
        {
            throw new AssertionError();
        } else
        {
            fragmentProvider = provider2_1;
            return;
        }
    }

    public static Factory<FragmentQueryNavigator> create(Provider<BackPressHost> provider2, Provider<Fragment> provider2_1)
    {
        return new FragmentQueryNavigatorFactory(provider2, provider2_1);
    }

    @Override
    public final FragmentQueryNavigator get()
    {
        return new FragmentQueryNavigator(navigatorProvider.get(), fragmentProvider.get());
    }

    static 
    {
        // assertionsDisabled is the inverse of desiredAssertionStatus, so it is true in ordinary
        // runs where assertions are off.
        boolean flag;
        if (!FragmentQueryNavigatorFactory.class.desiredAssertionStatus())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        assertionsDisabled = flag;
    }
}
