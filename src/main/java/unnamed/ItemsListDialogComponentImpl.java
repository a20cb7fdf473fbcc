/*
 * Wires an ItemsListDialogFragment. The constructor assembles two providers, a presenter and a
 * controller, where the controller is built on an image-loader holder made from the activity's
 * context provider and a service helper. Both are handed to a members injector, which inject
 * applies to each fragment.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ItemsListDialogComponentImpl implements ItemsListDialogSubcomponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    private Provider<ItemsListPresenter> requestSource;
    /**
     * Provides the ImageLoaderHolder that cacheProvider is built on.
     */
    private Provider<ImageLoaderHolder> sessionProvider;
    private Provider<ItemsListController> cacheProvider;
    private MembersInjector<ItemsListDialogFragment> membersInjector;
    private NowPlayingActivityComponent component;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private ItemsListDialogComponentImpl(NowPlayingActivityComponent add, ItemsListDialogComponentBuilder builder) {
        this.component = add;
        // With assertions disabled a null builder gets past this check and construction completes,
        // since the builder is not read afterwards.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            // Here the factories are stored as they are; they are not passed through
            // Providers.create the way they are in the AutoTrial components.
            this.requestSource = ItemsListPresenterFactory.create();
            this.sessionProvider = ImageLoaderHolderFactory.create(this.component.contextProvider, ServiceHelper.create());
            // Needs sessionProvider from the line before; run earlier, it would receive null.
            this.cacheProvider = ItemsListControllerFactory.create(this.component.contextProvider, this.sessionProvider);
            this.membersInjector = ItemsListDialogFragmentMembersInjector.create(this.requestSource, this.cacheProvider);
        }
    }

    ItemsListDialogComponentImpl(NowPlayingActivityComponent add, ItemsListDialogComponentBuilder builder, byte b) {
        this(add, builder);
    }

    @Override
    public final void inject(Object o) {
        // Objects of another type throw ClassCastException before injection.
        ItemsListDialogFragment itemsListDialogFragment = (ItemsListDialogFragment) o;
        this.membersInjector.injectMembers(itemsListDialogFragment);
    }

}
