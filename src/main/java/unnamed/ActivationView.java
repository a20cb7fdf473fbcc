/*
 * UI callbacks that the activation success and error handlers drive.
 */
package unnamed;

public interface ActivationView {
    void hideProgress();

    void showError();

    void showLoading();

    void showUpsell();
}
