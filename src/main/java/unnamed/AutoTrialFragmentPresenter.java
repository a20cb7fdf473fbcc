/*
 * Presenter contract for the auto trial fragment: binding first, then shuffle and continue
 * actions.
 */
package unnamed;

public interface AutoTrialFragmentPresenter extends SectionListener {
    void bindView(SlateCardView view, AutoTrialButtons buttons, boolean firstBind);

    void onShufflePlay();

    void onContinuePremium();
}
