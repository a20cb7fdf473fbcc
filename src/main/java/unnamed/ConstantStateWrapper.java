package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class ConstantStateWrapper extends nd {
    ConstantStateWrapper(nd originalState) {
        super(originalState);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new nc(this, res);
    }
}
