/*
 * Injects the fragment's presenter field from a provider. create builds the injector, and each
 * injectMembers call fetches a new value from the provider.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AutoTrialFragmentMembersInjector
        implements MembersInjector<AutoTrialFragment>
{
    private final Provider<AutoTrialFragmentPresenter> presenterProvider;

    private AutoTrialFragmentMembersInjector(Provider<AutoTrialFragmentPresenter> provider)
    {
        // Checked only when assertions are enabled.
        assert provider != null;
        presenterProvider = provider;
    }

    public static MembersInjector<AutoTrialFragment> create(Provider<AutoTrialFragmentPresenter> provider)
    {
        return new AutoTrialFragmentMembersInjector(provider);
    }

    @Override
    public final void injectMembers(AutoTrialFragment fragment)
    {
        // A null fragment throws before the provider is touched.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            fragment.presenter = presenterProvider.get();
            return;
        }
    }

}
