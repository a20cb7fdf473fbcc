/*
 * TintedDrawableWrapper for API 11 and up; mutating gives a TintedDrawableStateHoneycomb copy of
 * the wrapper state.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

@TargetApi(11)
class HoneycombDrawableWrapper extends TintedDrawableWrapper {
    HoneycombDrawableWrapper(Drawable original) {
        super(original);
    }

    HoneycombDrawableWrapper(TintedDrawableState state, Resources resources) {
        super(state, resources);
    }

    @Override
    TintedDrawableState mutateConstantState() {
        return new TintedDrawableStateHoneycomb(wrapperState);
    }

    @Override
    public void jumpToCurrentState() {
        // The call is passed on so the wrapped drawable also ends its state transitions.
        wrappedDrawable.jumpToCurrentState();
    }
}
