package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The page look of a carousel in landscape, where several pages are visible side by side: all
 * pages stay opaque, only the hidden neighbours (see {@link LinearPageDecoration}) fade out.
 */
public class GridPageDecoration extends LinearPageDecoration {
    public GridPageDecoration(Context context) {
        super(context);
    }

    @Override
    public void transformItem(View page, float position, int visibility) {
        boolean hidden = (position < -0.5f && !showPrevious) || (position > 0.5f && !showNext);
        page.setAlpha(hidden ? 0f : 1f);
    }
}
