/*
 * Dagger factory that creates an UpsellPresenter on each get() from the upsell controller and
 * flags providers. Each presenter shows its dialogs on the context of the controller it received,
 * so the controller provider decides where the dialogs appear.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UpsellPresenterFactory implements Factory<UpsellPresenter> {
  private static boolean assertionsDisabled;
  private final Provider<ContextHolder4> upsellControllerProvider;
  private final Provider<UpsellDialogs> dialogsProvider;
  private final Provider<Flags> flagsProvider;

  static {
    boolean z;
    // assertionsDisabled becomes true at class load when assertions are off for this class, which
    // lets null providers through the constructor checks.
    if (!UpsellPresenterFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private UpsellPresenterFactory(Provider<ContextHolder4> upsellControllerProviderr, Provider<UpsellDialogs> dialogsProviderr, Provider<Flags> flagsProviderr) {
    if (!assertionsDisabled && upsellControllerProviderr == null) {
      throw new AssertionError();
    }
    this.upsellControllerProvider = upsellControllerProviderr;
    if (!assertionsDisabled && dialogsProviderr == null) {
      throw new AssertionError();
    }
    this.dialogsProvider = dialogsProviderr;
    if (!assertionsDisabled && flagsProviderr == null) {
      throw new AssertionError();
    }
    this.flagsProvider = flagsProviderr;
  }

  public static Factory<UpsellPresenter> create(Provider<ContextHolder4> upsellController, Provider<UpsellDialogs> dialogs, Provider<Flags> flags) {
    return new UpsellPresenterFactory(upsellController, dialogs, flags);
  }

  @Override
  public final UpsellPresenter get() {
    // The controller is fetched first, then the dialogs provider is called, then the flags, so any
    // provider side effects happen in that order.
    ContextHolder4 upsellController = this.upsellControllerProvider.get();
    this.dialogsProvider.get();
    return new UpsellPresenter(upsellController, this.flagsProvider.get());
  }
}
