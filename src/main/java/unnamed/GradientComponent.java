package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** A band fading from dark to transparent, between the page's header and its body. */
public final class GradientComponent extends GravitySpaceComponent {
    public GradientComponent() {
        super(48);
    }

    @Override
    protected Drawable background(View view) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.argb(160, 0, 0, 0), Color.TRANSPARENT});
    }
}
