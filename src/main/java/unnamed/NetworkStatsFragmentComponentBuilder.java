/*
 * Holds the NetworkStatsPresenter passed to seedInstance. On build it creates a
 * NetworkStatsFragmentComponent under the parent onboarding component.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class NetworkStatsFragmentComponentBuilder extends FragmentComponentBuilderBase {
  /**
   * Package-visible because NetworkStatsFragmentComponent reads it directly while it is being
   * constructed.
   */
  NetworkStatsPresenter presenter;
  private NetworkStatsOnboardingComponent component;
  
  private NetworkStatsFragmentComponentBuilder(NetworkStatsOnboardingComponent paramNetworkStatsOnboardingComponent) {
    this.component = paramNetworkStatsOnboardingComponent;
  }
  
  NetworkStatsFragmentComponentBuilder(NetworkStatsOnboardingComponent paramNetworkStatsOnboardingComponent, byte paramByte) {
    this(paramNetworkStatsOnboardingComponent);
  }
  
  public final AndroidInjector build() {
    // If seedInstance has not supplied a presenter, build throws IllegalStateException with the
    // presenter class name in its message.
    if (this.presenter == null) {
      throw new IllegalStateException(NetworkStatsPresenter.class.getCanonicalName() + " must be set");
    }
    return new NetworkStatsFragmentComponent(this.component, this, (byte) 0);
  }
  
  public final void seedInstance(Object paramObject) {
    this.presenter = Preconditions3.checkNotNull((NetworkStatsPresenter)paramObject);
  }
}
