/*
 * A KitKat-level drawable wrapper that forwards auto-mirroring to the wrapped drawable. When its
 * constant state is mutated, it builds a DrawableWrapperStateApi19 from the current wrapper state.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
class DrawableWrapperApi19 extends HoneycombDrawableWrapper {
    DrawableWrapperApi19(Drawable drawable) {
        super(drawable);
    }

    DrawableWrapperApi19(DrawableWrapperState state, Resources resources) {
        super(state, resources);
    }

    @Override
    DrawableWrapperState mutateConstantState() {
        return new DrawableWrapperStateApi19(wrapperState);
    }

    @Override
    public boolean isAutoMirrored() {
        // Delegated rather than stored, so the wrapper reports the wrapped drawable's own setting.
        return wrappedDrawable.isAutoMirrored();
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        wrappedDrawable.setAutoMirrored(mirrored);
    }
}
