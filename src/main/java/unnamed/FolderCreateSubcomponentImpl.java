/*
 * Wires a FolderCreateFragment with the app player, a resolver tied to the fragment, the
 * activity's scheduler and a folder loader factory. The fragment from the builder is bound as a
 * CellTracker and fed into a ManagedResolver that is cached once per subcomponent.
 * injectMembers(Object) applies the members injector built last in the constructor.
 */
package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

final class FolderCreateSubcomponentImpl implements FolderCreateSubcomponent {
  // True when assertions are disabled for the outer component.
  private static boolean assertionsDisabled;
  private MembersInjector<FolderCreateFragment> injector;
  private Provider<FolderCreateFragment> folderCreateFragmentProvider;
  private Provider<CellTracker> cellTrackerProvider;
  private Provider<ManagedResolver> managedResolverProvider;
  private Provider<Resolver> resolverProvider;
  private Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
  private ActivityComponentImpl activityComponent;

  private FolderCreateSubcomponentImpl(ActivityComponentImpl activityComponent,
      FolderCreateSubcomponentBuilderImpl builder) {
    this.activityComponent = activityComponent;
    // The builder must be non-null before its dependency is read below, and this is checked only
    // when assertions are enabled for AppComponentImpl.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }

    folderCreateFragmentProvider = InstanceFactory.create(builder.dependency);
    // The fragment itself serves as the CellTracker that the resolver is given, through a double
    // cast with no runtime check here.
    cellTrackerProvider = (Provider<CellTracker>) (Provider) folderCreateFragmentProvider;

    // DoubleCheck makes every get in this subcomponent share one ManagedResolver, and the no-op
    // members injector adds nothing to that resolver.
    managedResolverProvider =
        DoubleCheck.provider(
            ManagedResolver_Factory.create(
                MembersInjectors.noOp(), this.activityComponent.contextProvider,
                cellTrackerProvider));
    resolverProvider = (Provider<Resolver>) (Provider) managedResolverProvider;

    this.folderDataLoaderFactoryProvider =
        FolderDataLoaderFactory_Factory.create(
            AppComponentImpl.rxResolverProvider(this.activityComponent.module),
            AppComponentImpl.editorProvider(this.activityComponent.module));

    // Arguments go in the order the members injector's create takes them: player, resolver,
    // scheduler and loader factory.
    injector =
        FolderCreateFragment_MembersInjector.create(
            AppComponentImpl.playerProvider(activityComponent.module), resolverProvider,
            this.activityComponent.schedulerProvider, folderDataLoaderFactoryProvider);
  }

  FolderCreateSubcomponentImpl(ActivityComponentImpl activityComponent,
      FolderCreateSubcomponentBuilderImpl builder, byte b) {
    this(activityComponent, builder);
  }

  @Override
  public final void injectMembers(Object obj) {
    // An argument of another type fails this cast with ClassCastException.
    FolderCreateFragment fragment = (FolderCreateFragment) obj;
    injector.injectMembers(fragment);
  }

  static {
    boolean z;
    if (!AppComponentImpl.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }
}
