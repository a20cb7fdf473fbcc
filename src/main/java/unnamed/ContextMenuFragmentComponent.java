/*
 * Wires the dependencies of a ContextMenuFragment from the parent NowPlayingActivityComponent and
 * the fragment seeded into the builder, then injects them on inject. The constructor builds
 * providers in dependency order, ending with a members injector that takes the menu controller and
 * bitmap loader providers. inject only casts the instance and hands it to that injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ContextMenuFragmentComponent
    implements ContextMenuFragmentSubcomponent {
  private ContextMenuFragmentComponent(
      NowPlayingActivityComponent parent,
      ContextMenuFragmentBuilder builder) {

    parentComponent = parent;
    // The null check on builder runs only when the flag says assertions are enabled; otherwise a
    // null builder fails later, at builder.component.
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }

    menuProvider = Providers.of(ContextMenuItemsFactory.create());

    menuPresenterProvider = ContextMenuPresenterFactory.create(parentComponent
        .contextProvider, menuProvider, AppComponent.provideK(parentComponent.module));

    menuModelProvider =
        ProvideMenuSettingsFactory.create(AppComponent.provideK(parentComponent
        .module));

    menuFactoryProvider = ContextMenuFactory.create(menuPresenterProvider,
        menuModelProvider, AppComponent.provideS(parentComponent.module));

    fragmentProvider = ConstantProvider.create(builder.component);

    // Reuses the fragment provider under the CellTracker type through a raw cast, so the bitmap
    // loader is built from the seeded fragment itself.
    cacheProvider = (Provider) fragmentProvider;

    bitmapLoaderProvider = Providers.of(ProvideBitmapLoaderFactory.create(cacheProvider));

    injector = ContextMenuInjector.create(menuFactoryProvider, bitmapLoaderProvider);

  }

  @Override public final void inject(Object instance) {

    ContextMenuFragment contextMenuFragment = (ContextMenuFragment) instance;

    injector.injectMembers(contextMenuFragment);

  }

  private NowPlayingActivityComponent parentComponent;

  private Provider<ContextMenuItems> menuProvider;

  private Provider<ContextMenuPresenter> menuPresenterProvider;

  private Provider<MenuSettings> menuModelProvider;

  private Provider<ContextMenuFragment> fragmentProvider;

  private Provider<CellTracker> cacheProvider;

  private Provider<BitmapLoader> bitmapLoaderProvider;

  private Provider<ContextMenuController> menuFactoryProvider;

  private MembersInjector<ContextMenuFragment> injector;

  static {

    boolean disabled;
    // The flag follows AppComponent's desired assertion status, fixed once when this class
    // initialises.
    if (!AppComponent.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }
    ContextMenuFragmentComponent.assertionsDisabled = disabled;

  }

  private static boolean assertionsDisabled;

  ContextMenuFragmentComponent(
      NowPlayingActivityComponent parent, ContextMenuFragmentBuilder builder,
      byte ignored) { this(parent, builder); }

}
