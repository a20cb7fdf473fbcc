/*
 * Receives the upsell view model to display from LyricsUpsellPresenter's subscription actions.
 */
package unnamed;

public interface UpsellListener {
    void showUpsell(UpsellViewModel viewModel);
}
