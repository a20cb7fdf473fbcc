package unnamed;

/**
 * Base of the sign-up and invite screens: they are injected through the activity component's
 * legacy injector (injectMembers), once, when first attached to an activity that holds one.
 */
public abstract class AbstractSignupFragment extends FragmentBase<ActivityComponent> {

    @Override
    protected void a(ActivityComponent component, FragmentModule fragmentModule) {
        injectMembers(component.createLegacyInjector(fragmentModule));
    }

    /** Fills this screen's members from the legacy injector. */
    protected abstract void injectMembers(LegacyInjector legacyInjector);
}
