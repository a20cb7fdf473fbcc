/*
 * Shows upsell dialogs built from the flags and a Reason, on the context held by the upsell
 * controller.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

public final class UpsellPresenter implements PlaybackHandler {
  private final ContextHolder4 upsellController;
  private final Flags flags;

  public UpsellPresenter(ContextHolder4 upsellControllerProvider, Flags flagsProvider) {
    this.upsellController = upsellControllerProvider;
    this.flags = flagsProvider;
  }

  private void showUpsell(Reason reason) {
    // Every dialog gets the same two null arguments, so only the reason differs between the two
    // handlers.
    UpsellDialogs.create(flags, reason, null, null).show(upsellController.context);
  }

  @Override
  public final void onUpsellA() {
    showUpsell(Reason.b);
  }

  @Override
  public final void onUpsellB() {
    showUpsell(Reason.a);
  }
}
