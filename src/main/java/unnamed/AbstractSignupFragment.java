package unnamed;

/**
 * Base of the sign-up and invite screens: they are injected through the activity component's
 * legacy injector (injectMembers), once, when first attached to an activity that holds one.
 */
public abstract class AbstractSignupFragment extends FragmentBase<ActivityComponent> {

    @Override
    protected void injectFromComponent(ActivityComponent component, FragmentModule fragmentModule) {
        injectMembers(component.createLegacyInjector(fragmentModule));
    }

    /** Fills this screen's members from the legacy injector; screens that need none keep this. */
    protected void injectMembers(LegacyInjector legacyInjector) {
    }

    /** The host (parent fragment or activity) this screen reports to. */
    protected final PresenterResolver presenterResolver() {
        return PresenterResolver.INSTANCE;
    }

    protected final PresenterResolver serviceLocator() {
        return PresenterResolver.INSTANCE;
    }

    /** Whether the host shows its toolbar above this screen. */
    public boolean showsToolbar() {
        return true;
    }

    /** A login or signup the host ran for this screen failed. */
    protected void onError(com.spotify.mobile.android.util.SpotifyError error) {
    }

    /** A login the host ran for this screen answered. */
    public void onLoginResult(LoginResult result) {
    }

    /** Back was pressed; true when this screen handled it. */
    public boolean onBackPressed() {
        return false;
    }

    /** Delivers a failure to the screen (the host's entry to onError). */
    public final void deliverError(com.spotify.mobile.android.util.SpotifyError error) {
        onError(error);
    }
}
