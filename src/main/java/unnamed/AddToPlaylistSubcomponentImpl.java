/*
 * Injects an AddToPlaylistFragment with the activity's context and three providers wired once per
 * subcomponent. The constructor builds folder-loading and track-appending factories from the app
 * module's resolver and editor providers. It then hands them to the fragment's members injector,
 * which injectMembers(Object) applies to each fragment passed in.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class AddToPlaylistSubcomponentImpl implements AddToPlaylistSubcomponent {
  // True when assertions are disabled for the outer component.
  private static boolean assertionsDisabled;
  private MembersInjector<AddToPlaylistFragment> injector;
  private Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
  private Provider<FolderDataLoader> folderDataLoaderProvider;
  private Provider<FolderList> folderListProvider;
  private Provider<PlaylistTrackAppender> playlistTrackAppenderProvider;
  private ActivityComponentImpl activityComponent;

  private AddToPlaylistSubcomponentImpl(ActivityComponentImpl activityComponent,
      AddToPlaylistSubcomponentBuilderImpl builder) {
    this.activityComponent = activityComponent;
    // The builder only has to be non-null here, and that is checked only when assertions are
    // enabled for AppComponentImpl.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }

    // No DoubleCheck wraps this or the providers below, so this subcomponent adds no caching of
    // its own.
    folderDataLoaderFactoryProvider =
        FolderDataLoaderFactory_Factory.create(
            AppComponentImpl.rxResolverProvider(this.activityComponent.module),
            AppComponentImpl.editorProvider(this.activityComponent.module));

    folderDataLoaderProvider =
        FolderDataLoader_Factory.create(
            AppComponentImpl.rxResolverProvider(this.activityComponent.module),
            AppComponentImpl.editorProvider(this.activityComponent.module));

    // The folder list reads through the loader provider, not the factory provider above, though
    // both take the same two app-level providers.
    folderListProvider = FolderList_Factory.create(folderDataLoaderProvider);

    playlistTrackAppenderProvider = PlaylistTrackAppender_Factory.create(
        AppComponentImpl.rxResolverProvider(this.activityComponent.module));

    injector =
        AddToPlaylistFragment_MembersInjector.create(
            this.activityComponent.contextProvider,
            folderDataLoaderFactoryProvider,
            folderListProvider,
            playlistTrackAppenderProvider);
  }

  AddToPlaylistSubcomponentImpl(ActivityComponentImpl activityComponent,
      AddToPlaylistSubcomponentBuilderImpl builder, byte b) {
    this(activityComponent, builder);
  }

  @Override
  public final void injectMembers(Object obj) {
    // An argument of another type fails this cast with ClassCastException before any injection
    // happens.
    AddToPlaylistFragment fragment = (AddToPlaylistFragment) obj;
    injector.injectMembers(fragment);
  }

  static {
    boolean z;
    // desiredAssertionStatus follows the -ea setting for AppComponentImpl, so enabling assertions
    // only for this class does not turn on the builder check.
    if (!AppComponentImpl.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }
}
