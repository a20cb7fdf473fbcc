/*
 * Dagger members injector that sets InviteChoiceFragment's viewUriLogger from a provider each time
 * injectMembers runs.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InviteChoiceFragmentMembersInjector implements MembersInjector<InviteChoiceFragment> {
    private static boolean assertionsDisabled;
    private final Provider<ViewUriLogger> viewUriLoggerProvider;

    static {
        // Records once, at class load, whether assertions are off, so the constructor's null check
        // is enforced only when assertions are enabled.
        boolean disabled;
        if (!InviteChoiceFragmentMembersInjector.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsDisabled = disabled;
    }

    private InviteChoiceFragmentMembersInjector(Provider<ViewUriLogger> viewUriLoggerProvider) {
        // With assertions enabled, a null provider throws AssertionError here. With them disabled,
        // the null is stored and fails later in injectMembers.
        if (assertionsDisabled || viewUriLoggerProvider != null) {
            this.viewUriLoggerProvider = viewUriLoggerProvider;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<InviteChoiceFragment> create(Provider<ViewUriLogger> viewUriLoggerProvider) {
        return new InviteChoiceFragmentMembersInjector(viewUriLoggerProvider);
    }

    @Override
    public final void injectMembers(InviteChoiceFragment inviteChoiceFragment) {
        if (inviteChoiceFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on every injection, so each fragment receives whatever instance the provider
        // returns at that moment.
        inviteChoiceFragment.viewUriLogger = this.viewUriLoggerProvider.get();
    }
}
