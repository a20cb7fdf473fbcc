/*
 * Wires the providers for an ItemsListDialogFragment and fills its members on inject. A presenter
 * provider and a controller provider go into the members injector. The controller provider is
 * built from the activity context and from an image loader holder that itself reads the context
 * and a service helper.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ItemsListDialogInjector implements ItemsListDialogSubcomponent {
    private Provider<ItemsListPresenter> presenterProvider;

    private Provider<ImageLoaderHolder> imageLoaderHolderProvider;

    private Provider<ItemsListController> controllerProvider;

    private MembersInjector<ItemsListDialogFragment> membersInjector;

    private PlayerActivityComponent activityComponent;

    private static boolean assertionsDisabled;

    static {
        boolean componentDoesNotImplementEquals;
        if (!AppComponent.class.desiredAssertionStatus()) {
            componentDoesNotImplementEquals = true;
        } else {
            componentDoesNotImplementEquals = false;
        }
        assertionsDisabled = componentDoesNotImplementEquals;
    }

    ItemsListDialogInjector(PlayerActivityComponent activityComponent, ItemsListDialogBuilder builder) {

        this.activityComponent = activityComponent;

        // Runs only when assertions are enabled for AppComponent, as decided by the static block
        // above.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }

        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ItemsListDialogBuilder builder) {

        this.presenterProvider = ItemsListPresenterFactory.create();

        // Must come before the controller provider, which takes this holder provider as an
        // argument; in the reverse order the controller would receive null.
        this.imageLoaderHolderProvider = ImageLoaderHolderFactory.create(
                activityComponent.contextProvider, ServiceHelper.create());

        this.controllerProvider = ItemsListControllerFactory.create(activityComponent.contextProvider, imageLoaderHolderProvider);

        this.membersInjector = ItemsListDialogFragmentMembersInjector.create(presenterProvider, controllerProvider);
    }

    /**
     * Casts and delegates, so passing any other type throws ClassCastException.
     */
    @Override
    public void inject(Object instance) {
        ItemsListDialogFragment fragment = (ItemsListDialogFragment) instance;
        membersInjector.injectMembers(fragment);
    }
}
