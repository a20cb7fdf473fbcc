/*
 * Builds the members injector for ItemsListDialogFragment from a presenter provider and a
 * controller provider. The controller depends on the activity context and on an image-loader
 * holder made from that context and a ServiceHelper. inject casts each argument to
 * ItemsListDialogFragment and runs that injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PageLoaderFactory implements ItemsListDialogSubcomponent {
   private Provider<ItemsListPresenter> presenterProvider;
   private Provider<ImageLoaderHolder> contextProviderHolder;
   private Provider<ItemsListController> controllerProvider;
   private MembersInjector<ItemsListDialogFragment> membersInjector;
   private ActivityComponentImpl activityComponent;

   private PageLoaderFactory(ActivityComponentImpl component, CacheLoaderBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      this.presenterProvider = ItemsListPresenterFactory.create();
      // ServiceHelper.create() runs only once, when this factory is constructed.
      this.contextProviderHolder = ImageLoaderHolderFactory.create(component.contextProvider, ServiceHelper.create());
      this.controllerProvider = ItemsListControllerFactory.create(component.contextProvider, this.contextProviderHolder);
      this.membersInjector = ItemsListDialogFragmentMembersInjector.create(this.presenterProvider, this.controllerProvider);
   }

   PageLoaderFactory(ActivityComponentImpl component, CacheLoaderBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      ItemsListDialogFragment fragment = (ItemsListDialogFragment)instance;
      this.membersInjector.injectMembers(fragment);
   }
}
