package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * A dynamic upsell card in a slate: the creative of its presenter (title, subtitle, body, image and
 * one button). Showing it reports the slate (the presenter's primary event) once per card and logs
 * the time it took to show; the button runs the creative's action (the secondary event) and closes
 * the dialog. model must be injected before onStart.
 */
public class UpsellCardFragment extends CreativeCardFragment {
    UpsellCardModel model;

    @Override
    protected CreativeViewModel creative() {
        return model.presenter.getCreative();
    }

    @Override
    protected void onButtonClick() {
        model.presenter.onSecondaryClick();
    }

    @Override
    protected void onFirstShown() {
        model.presenter.onPrimaryClick();
        model.benchmark.logBenchmark(false);
    }

    @Override
    protected void onDismiss() {
        if (getActivity() != null) {
            close();
        }
    }
}
