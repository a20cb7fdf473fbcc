/*
 * Fills the four injected fields of an AppService from four Providers, in Dagger's MembersInjector
 * form. The static factory builds the injector, and each injectMembers call then asks every
 * provider for an object and writes it straight into the instance's package-visible fields. The
 * injector holds no state but the providers, so one instance can serve many AppService objects.
 * Null providers are caught in the constructor only when Java assertions are enabled for this
 * class.
 */
package unnamed;

import android.app.Application;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.session.SessionState;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AppServiceInjector implements MembersInjector<AppService> {
  /**
   * Read once at class load: true when assertions are off for this class, and the constructor's
   * null checks are then skipped.
   */
  private static boolean assertionsDisabled;

  static {
    assertionsDisabled = !AppServiceInjector.class.desiredAssertionStatus();
  }

  private final Provider<Application> applicationProvider;

  private final Provider<SettingsStore> settingsProvider;

  private final Provider<SessionState> sessionProvider;

  private final Provider<Flags> flagsProvider;

  /**
   * Private, so instances come only through create. Each provider is checked in parameter order,
   * and with assertions on, the first null one raises AssertionError before the later fields are
   * set.
   */
  private AppServiceInjector(Provider<Application> applicationProvider, Provider<SettingsStore> settingsProvider, Provider<SessionState> sessionProvider, Provider<Flags> flagsProvider) {
    if (!assertionsDisabled && applicationProvider == null) {
      throw new AssertionError();
    } else {
      this.applicationProvider = applicationProvider;
      if (!assertionsDisabled && settingsProvider == null) {
        throw new AssertionError();
      } else {
        this.settingsProvider = settingsProvider;
        if (!assertionsDisabled && sessionProvider == null) {
          throw new AssertionError();
        } else {
          this.sessionProvider = sessionProvider;
          if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
          } else {
            this.flagsProvider = flagsProvider;
          }
        }
      }
    }
  }

  public static MembersInjector<AppService> create(Provider<Application> applicationProvider, Provider<SettingsStore> settingsProvider, Provider<SessionState> sessionProvider, Provider<Flags> flagsProvider) {
    return new AppServiceInjector(applicationProvider, settingsProvider, sessionProvider, flagsProvider);
  }

  @Override
  public final void injectMembers(AppService o) {
    // A null target is rejected with NullPointerException before any provider is called, so no
    // get() runs for it.
    AppService instance = o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Fields are set in this fixed order. If a provider throws, the earlier fields keep their
      // new values and the later ones keep their old values.
      instance.application = applicationProvider.get();
      instance.settings = settingsProvider.get();
      instance.session = sessionProvider.get();
      instance.flags = flagsProvider.get();
    }
  }

}
