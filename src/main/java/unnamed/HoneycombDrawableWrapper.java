package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

@TargetApi(11)
class HoneycombDrawableWrapper extends nc {
    HoneycombDrawableWrapper(Drawable original) {
        super(original);
    }

    HoneycombDrawableWrapper(nd state, Resources resources) {
        super(state, resources);
    }

    @Override
    nd b() {
        return new ng(b);
    }

    @Override
    public void jumpToCurrentState() {
        c.jumpToCurrentState();
    }
}
