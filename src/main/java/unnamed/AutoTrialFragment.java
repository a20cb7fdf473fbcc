/*
 * Fragment showing the auto trial card. It inflates the layout, keeps the shuffle and continue
 * button views, and hands itself to the injected presenter as both card view and button binder.
 * The presenter then asks it to bind the buttons, and their clicks and back presses are forwarded
 * back to the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Auto Trial page
 */
public class AutoTrialFragment extends SlateCardFragment implements AutoTrialButtons, SectionListener {

    public static AutoTrialFragment newInstance() {
        return new AutoTrialFragment();
    }


    /**
     * Set by AutoTrialFragmentMembersInjector; it must be injected before onViewCreated or any
     * back press, because both dereference it.
     */
    AutoTrialFragmentPresenter presenter;

    private View shuffleButton;
    private View continueButton;
    @Override
    protected final void onDismiss() {
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_auto_trial, container, false);

        shuffleButton = view.findViewById(R.id.auto_trial_shuffle);
        continueButton = view.findViewById(R.id.auto_trial_continue);
        return view;
    }

    @Override
    public final boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    /**
     * Must run after inflate, since shuffleButton and continueButton stay null until then.
     */
    @Override
    public final void bindShuffleButton() {
        shuffleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                presenter.onShufflePlay();
            }
        });
    }

    @Override
    public final void bindContinueButton() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                presenter.onContinuePremium();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null saved state means a fresh creation rather than a restore, so the presenter runs
        // its first-show work only once, not again after recreation.
        presenter.bindView(this, this, savedInstanceState == null);
    }
}
