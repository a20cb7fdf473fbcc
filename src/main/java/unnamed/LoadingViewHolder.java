/*
 * A full-size row showing a loading spinner, used by the list adapter while its loading flag is
 * set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.music.contentviewstate.view.LoadingView;

public class LoadingViewHolder extends BaseViewHolder2 {
    public LoadingViewHolder(ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));
        LinearLayout loadingContainer = (LinearLayout) itemView;
        loadingContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LoadingView loadingView = LoadingView.create(LayoutInflater.from(parent.getContext()));
        // Ten density-independent pixels, converted through DensityUtil with this parent's
        // resources, are applied as padding on all four sides of the spinner.
        int spacing = DensityUtil.dpToPx(10.0f, parent.getResources());
        loadingView.setPadding(spacing, spacing, spacing, spacing);
        LinearLayout.LayoutParams loadingSpinnerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingSpinnerParams.gravity = 1;
        loadingContainer.addView(loadingView, loadingSpinnerParams);
        // The spinner is shown as soon as the holder is built, because the list adapter's bind
        // does nothing for the loading row.
        loadingView.show(0);
    }
}
