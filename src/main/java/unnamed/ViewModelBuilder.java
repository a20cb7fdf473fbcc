/*
 * Holds the hubs page fragment that must be set before build hands this builder and the activity
 * component to HubsComponent2.
 */
package unnamed;

final class ViewModelBuilder extends HubsPageInjectorBuilder {

  /**
   * Package-visible rather than private, so other classes in the package can read it from the
   * builder.
   */
  ViewModelFragment hubsPage;

  private ActivityComponentImpl component;

  private ViewModelBuilder(ActivityComponentImpl activityComponentImpl) {
    this.component = activityComponentImpl;
  }

  ViewModelBuilder(ActivityComponentImpl activityComponentImpl, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl);
  }

  @Override
  public final BaseMembersInjector build() {
    // Calling build before setHubsPage stops here with an IllegalStateException naming
    // ViewModelFragment.
    if (hubsPage == null) {
      throw new IllegalStateException(
          ViewModelFragment.class.getCanonicalName() + " must be set");
    }
    return new HubsComponent2(component, this, (byte) 0);
  }

  public final void setHubsPage(Object _hubsPageInstance) {
    this.hubsPage = Preconditions2.checkNotNull((ViewModelFragment) _hubsPageInstance);
  }
}
