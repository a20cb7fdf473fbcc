/*
 * Wires a FolderEditFragment with a folder loader factory, a resolver bound to the fragment and
 * the activity's scheduler. The fragment from the builder acts as the CellTracker for a
 * ManagedResolver cached per subcomponent. injectMembers(Object) then applies the members injector
 * built at the end of the constructor.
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

final class FolderEditSubcomponentImpl implements FolderEditSubcomponent {
  private MembersInjector<FolderEditFragment> injector;
  private Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
  private Provider<FolderEditFragment> folderEditFragmentProvider;
  private Provider<CellTracker> cellTrackerProvider;
  private Provider<ManagedResolver> managedResolverProvider;
  private Provider<Resolver> resolverProvider;
  private ActivityComponentImpl activityComponent;

  private FolderEditSubcomponentImpl(ActivityComponentImpl activityComponent,
      FolderEditSubcomponentBuilderImpl builder) {
    this.activityComponent = activityComponent;
    // This is the same test as in the other subcomponents: it checks for a null builder only when
    // assertions are enabled for AppComponentImpl.
    if (assertionsDisabled == false && builder == null) {
      throw new AssertionError();
    }

    this.folderDataLoaderFactoryProvider =
        FolderDataLoaderFactory_Factory.create(
            AppComponentImpl.rxResolverProvider(this.activityComponent.module),
            AppComponentImpl.editorProvider(this.activityComponent.module));

    // The builder's dependency must be set, which buildInjector already guarantees before it
    // constructs this.
    this.folderEditFragmentProvider = InstanceFactory.create(builder.dependency);
    this.cellTrackerProvider = (Provider<CellTracker>) (Provider) folderEditFragmentProvider;

    // Cached with DoubleCheck, so the resolver handed to the fragment is one instance per
    // subcomponent.
    this.managedResolverProvider =
        DoubleCheck.provider(
            ManagedResolver_Factory.create(
                MembersInjectors.noOp(), activityComponent.contextProvider,
                cellTrackerProvider));

    this.resolverProvider = (Provider<Resolver>) (Provider) managedResolverProvider;

    // Unlike folder creation, this members injector takes no player, only the loader factory, the
    // resolver and the scheduler.
    this.injector =
        FolderEditFragment_MembersInjector.create(folderDataLoaderFactoryProvider, resolverProvider,
            this.activityComponent.schedulerProvider);
  }

  FolderEditSubcomponentImpl(ActivityComponentImpl activityComponent,
      FolderEditSubcomponentBuilderImpl builder, byte b) {
    this(activityComponent, builder);
  }

  @Override public final void injectMembers(Object obj) {
    // An argument of another type fails this cast with ClassCastException.
    FolderEditFragment fragment = (FolderEditFragment) obj;
    injector.injectMembers(fragment);
  }

  static {
    boolean z;
    if (!AppComponentImpl.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    // Assigning a static field declared further down is legal because this is a plain assignment,
    // not a read.
    assertionsDisabled = z;
  }
  // True when assertions are disabled for the outer component.
  private static boolean assertionsDisabled;
}
