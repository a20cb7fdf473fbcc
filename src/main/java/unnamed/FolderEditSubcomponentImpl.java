package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;

import dagger.internal.MembersInjectors$NoOpMembersInjector;

final class FolderEditSubcomponentImpl implements FolderEditSubcomponent {
  private pqa<FolderEditFragment> injector;
  private qvv<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
  private qvv<FolderEditFragment> folderEditFragmentProvider;
  private qvv<CellTracker> cellTrackerProvider;
  private qvv<ManagedResolver> managedResolverProvider;
  private qvv<Resolver> resolverProvider;
  private ActivityComponentImpl activityComponent;

  private FolderEditSubcomponentImpl(ActivityComponentImpl activityComponent,
      FolderEditSubcomponentBuilderImpl builder) {
    this.activityComponent = activityComponent;
    // Runs only with assertions enabled for AppComponentImpl. Otherwise a null builder fails below
    // with a NullPointerException when builder.dependency is read.
    if (assertionsDisabled == false && builder == null) {
      throw new AssertionError();
    }

    this.folderDataLoaderFactoryProvider =
        FolderDataLoaderFactory_Factory.create(
            AppComponentImpl.rxResolverProvider(this.activityComponent.module),
            AppComponentImpl.ioSchedulerProvider(this.activityComponent.module));

    // The fragment set on the builder becomes a provider and, through a raw cast, the CellTracker.
    // The managed resolver is therefore bound to the fragment it is injected into.
    this.folderEditFragmentProvider = pqr.a(builder.dependency);
    this.cellTrackerProvider = (qvv<CellTracker>) (qvv) folderEditFragmentProvider;

    this.managedResolverProvider =
        pqp.a(
            ManagedResolver_Factory.create(
                MembersInjectors$NoOpMembersInjector.INSTANCE, activityComponent.contextProvider,
                cellTrackerProvider));

    this.resolverProvider = (qvv<Resolver>) (qvv) managedResolverProvider;

    // The fragment sees the resolver only as a plain Resolver, alongside the activity-level
    // scheduler.
    this.injector =
        FolderEditFragment_MembersInjector.create(folderDataLoaderFactoryProvider, resolverProvider,
            this.activityComponent.schedulerProvider);
  }

  FolderEditSubcomponentImpl(ActivityComponentImpl activityComponent,
      FolderEditSubcomponentBuilderImpl builder, byte b) {
    this(activityComponent, builder);
  }

  @Override public final void a(Object obj) {
    FolderEditFragment fragment = (FolderEditFragment) obj;
    injector.a(fragment);
  }

  static {
    boolean z;
    // The status comes from AppComponentImpl, not this class.
    if (!AppComponentImpl.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }
  // True when assertions are disabled for the outer component.
  private static boolean assertionsDisabled;
}
