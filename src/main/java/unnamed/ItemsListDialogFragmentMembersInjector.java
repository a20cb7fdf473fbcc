/*
 * Members injector for ItemsListDialogFragment: create stores a presenter provider and a
 * controller provider, and injectMembers assigns one value from each to the fragment's fields.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ItemsListDialogFragmentMembersInjector implements MembersInjector<ItemsListDialogFragment> {
    /**
     * True when assertions are off for this class; the constructor checks the providers for null
     * only when it is false.
     */
    private static boolean assertionsDisabled;
    private final Provider<ItemsListController> controllerProvider;
    private final Provider<ItemsListPresenter> presenterProvider;

    static {
        boolean z;
        if (!ItemsListDialogFragmentMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ItemsListDialogFragmentMembersInjector(Provider<ItemsListPresenter> presenterProvider, Provider<ItemsListController> controllerProvider) {
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsDisabled && controllerProvider == null) {
            throw new AssertionError();
        }
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<ItemsListDialogFragment> create(Provider<ItemsListPresenter> presenterProvider, Provider<ItemsListController> controllerProvider) {
        return new ItemsListDialogFragmentMembersInjector(presenterProvider, controllerProvider);
    }

    @Override
    public final void injectMembers(ItemsListDialogFragment instance) {
        // A null fragment raises a NullPointerException before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes fresh values from the providers; whether those are new objects depends
        // on how the providers are scoped.
        instance.presenter = presenterProvider.get();
        instance.controller = controllerProvider.get();
    }
}
