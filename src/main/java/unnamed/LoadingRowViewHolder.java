/*
 * Loading row for SectionsAdapter that fills its parent in both directions and shows a LoadingView
 * right away. It extends BaseViewHolder4, so the attach and detach hooks it receives do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.music.contentviewstate.view.LoadingView;

class LoadingRowViewHolder extends BaseViewHolder4 {
    public LoadingRowViewHolder(ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));
        LinearLayout layout = (LinearLayout) this.itemView;
        // Unlike LoadingPageViewHolder, the height matches the parent instead of wrapping the
        // spinner.
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LoadingView loadingView = LoadingView.create(LayoutInflater.from(parent.getContext()));
        // A 10 dp padding converted to pixels, much smaller than the page-level loading row.
        int sides = DensityUtil.toPixelsSize(10.0f, parent.getResources());
        loadingView.setPadding(sides, sides, sides, sides);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = 1;
        layout.addView(loadingView, layoutParams);
        loadingView.show(0);
    }
}
