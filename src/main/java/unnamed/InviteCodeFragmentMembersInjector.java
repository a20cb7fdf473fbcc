/*
 * Dagger members injector that sets InviteCodeFragment's viewUriLogger from a provider each time
 * injectMembers runs.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InviteCodeFragmentMembersInjector implements MembersInjector<InviteCodeFragment> {
    private static boolean assertionsDisabled;
    private final Provider<ViewUriLogger> viewUriLoggerProvider;

    static {
        // Records once, at class load, whether assertions are off, so the constructor's null check
        // applies only when assertions are enabled.
        boolean disabled;
        if (!InviteCodeFragmentMembersInjector.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsDisabled = disabled;
    }

    private InviteCodeFragmentMembersInjector(Provider<ViewUriLogger> viewUriLoggerProvider) {
        // With assertions enabled, a null provider throws AssertionError here. With them disabled,
        // the null is stored and fails later when injectMembers calls get.
        if (assertionsDisabled || viewUriLoggerProvider != null) {
            this.viewUriLoggerProvider = viewUriLoggerProvider;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<InviteCodeFragment> create(Provider<ViewUriLogger> viewUriLoggerProvider) {
        return new InviteCodeFragmentMembersInjector(viewUriLoggerProvider);
    }

    @Override
    public final void injectMembers(InviteCodeFragment inviteCodeFragment) {
        if (inviteCodeFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on every injection, so each fragment receives whatever instance the provider
        // returns then.
        inviteCodeFragment.viewUriLogger = this.viewUriLoggerProvider.get();
    }
}
