package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class DrawableStateWrapper extends nd {

    DrawableStateWrapper(nd orig) {
        super(orig);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        // Each new drawable wraps this state with the given resources.
        return new HoneycombDrawableWrapper(this, res);
    }
}
