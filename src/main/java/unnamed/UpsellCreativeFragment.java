package unnamed;

import android.view.View;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * A dynamic upsell's creative shown as a slate card on its own. Showing it logs the impression once
 * and the time it took to show; the button fires the creative's main action and closes the dialog;
 * a tap on the content, the close button and back are logged. model must be injected before onStart.
 */
public class UpsellCreativeFragment extends CreativeCardFragment implements BackPressHandler {
    UpsellCreativeModel2 model;

    @Override
    protected CreativeViewModel creative() {
        return model.actions.getCreative();
    }

    @Override
    protected void onButtonClick() {
        model.actions.fire();
    }

    @Override
    protected void onFirstShown() {
        model.actions.trackImpression();
        model.benchmark.logBenchmark(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.actions.onContentClick();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        model.actions.onBackPressed();
        return false;
    }

    @Override
    protected void onDismiss() {
        if (getActivity() != null) {
            model.actions.onDismiss();
            close();
        }
    }
}
