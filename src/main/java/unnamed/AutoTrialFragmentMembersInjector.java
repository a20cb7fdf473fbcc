package unnamed;

public final class AutoTrialFragmentMembersInjector
        implements pqa<AutoTrialFragment>
{
    private final qvv<AutoTrialFragmentPresenter> presenterProvider;

    private AutoTrialFragmentMembersInjector(qvv<AutoTrialFragmentPresenter> provider)
    {
        assert provider != null;
        presenterProvider = provider;
    }

    public static pqa<AutoTrialFragment> create(qvv<AutoTrialFragmentPresenter> provider)
    {
        return new AutoTrialFragmentMembersInjector(provider);
    }

    @Override
    public final void a(AutoTrialFragment fragment)
    {
        // A null fragment fails here, before the presenter is set.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            // Takes a presenter from the provider on each injection, replacing any earlier one.
            fragment.presenter = presenterProvider.get();
            return;
        }
    }

}
