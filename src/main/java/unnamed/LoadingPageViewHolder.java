/*
 * Full-width row that wraps a LoadingView in a LinearLayout and starts showing it as soon as it is
 * created. CurationAdapter uses this row under the search box when name mix is enabled. The height
 * wraps the padded spinner rather than filling the parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.music.contentviewstate.view.LoadingView;

final class LoadingPageViewHolder extends BaseHolder2 {
    public LoadingPageViewHolder(ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));
        LinearLayout layout = (LinearLayout) this.itemView;
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LoadingView loadingView = LoadingView.create(LayoutInflater.from(parent.getContext()));
        // 64 dp converted to pixels for the current screen density, applied to all four sides.
        int sides = DensityUtil.toPixelsSize(64.0f, parent.getResources());
        loadingView.setPadding(sides, sides, sides, sides);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity value 1 is Gravity.CENTER_HORIZONTAL, so the spinner is centered across the row.
        layoutParams.gravity = 1;
        layout.addView(loadingView, layoutParams);
        loadingView.show(0);
    }

    public static void bind() {
    }
}
