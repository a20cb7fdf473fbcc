/*
 * Dagger factory that builds a fresh ShareLauncher on each get() call from four injected
 * providers, using the constructor that takes a HostActivity directly. The providers are checked
 * for null only when assertions are enabled for this class.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareLauncherFactory
  implements Factory<ShareLauncher>
{
  private static boolean assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final Provider<HostActivity> activityProvider;
  private final Provider<ViewUri> viewUriProvider;
  private final Provider<Flags> flagsProvider;
  
  /**
   * Reads the class's assertion status once, so each constructor check costs only a boolean test
   * when assertions are off.
   */
  static
  {
    boolean disabled;
    if (!ShareLauncherFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }
    assertionsDisabled = disabled;
  }
  
  private ShareLauncherFactory(Provider<Context> contextProvider, Provider<HostActivity> activityProvider, Provider<ViewUri> viewUriProvider, Provider<Flags> flagsProvider)
  {
    if (!assertionsDisabled && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if (!assertionsDisabled && activityProvider == null) {
      throw new AssertionError();
    }
    this.activityProvider = activityProvider;
    if (!assertionsDisabled && viewUriProvider == null) {
      throw new AssertionError();
    }
    this.viewUriProvider = viewUriProvider;
    if (!assertionsDisabled && flagsProvider == null) {
      throw new AssertionError();
    }
    this.flagsProvider = flagsProvider;
  }
  
  /**
   * This is the only way to obtain an instance, since the constructor is private.
   */
  public static Factory<ShareLauncher> create(Provider<Context> contextProvider, Provider<HostActivity> activityProvider, Provider<ViewUri> viewUriProvider, Provider<Flags> flagsProvider)
  {
    return new ShareLauncherFactory(contextProvider, activityProvider, viewUriProvider, flagsProvider);
  }
  
  @Override
  public final ShareLauncher get()
  {
    // Every provider is queried again on each call. The ShareLauncher constructor then runs its
    // own null checks on the four values.
    return new ShareLauncher(this.contextProvider.get(), this.activityProvider.get(), this.viewUriProvider.get(), this.flagsProvider.get());
  }
}
