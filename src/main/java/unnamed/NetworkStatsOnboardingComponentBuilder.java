/*
 * Gathers the ContextModule and the NetworkStatsOnboardingActivity needed to create a
 * NetworkStatsOnboardingComponent. Both setters must be called before build.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity;
import dagger.android.AndroidInjector;

final class NetworkStatsOnboardingComponentBuilder extends ActivityComponentBuilderBase {
  /**
   * Package-visible because NetworkStatsOnboardingComponent reads it in its constructor.
   */
  ContextModule module;
  private NetworkStatsOnboardingActivity activity;
  private AppComponent component;
  
  private NetworkStatsOnboardingComponentBuilder(AppComponent paramAppComponent) {
    this.component = paramAppComponent;
  }
  
  NetworkStatsOnboardingComponentBuilder(AppComponent paramAppComponent, byte paramByte) {
    this(paramAppComponent);
  }
  
  @Override
  public final ModuleSetter setModule(ContextModule paramContextModule) {
    // Returns this builder, so the activity can be set in the same chain of calls.
    this.module = Preconditions3.checkNotNull(paramContextModule);
    return this;
  }
  
  public final AndroidInjector build() {
    // The module is checked before the activity, so when both are missing the error names
    // ContextModule.
    if (this.module == null) {
      throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
    }
    if (this.activity == null) {
      throw new IllegalStateException(NetworkStatsOnboardingActivity.class.getCanonicalName() + " must be set");
    }
    return new NetworkStatsOnboardingComponent(this.component, this, (byte) 0);
  }
  
  @Override
  public final void setActivity(HostActivity paramHostActivity) {
    // The cast goes through Object. At run time, a HostActivity that is not a
    // NetworkStatsOnboardingActivity throws ClassCastException before the null check.
    this.activity = Preconditions3.checkNotNull((NetworkStatsOnboardingActivity)(Object)paramHostActivity);
  }
}
