/*
 * Frame layout wrapping a single glue HeaderGenericBackground that fills it, exposing that
 * background's image view and its color setter so a header can use it as its background section.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.header.backgrounds.HeaderGenericBackground;

/** The background section of a glue header: its color and image (see {@link HeaderGenericBackground}). */
public class HeaderBackgroundSection extends FrameLayout implements HeaderSection {
    private final HeaderGenericBackground mBackground;

    public HeaderBackgroundSection(Context context, HeaderGenericBackground.VisualStyle style) {
        super(context);
        mBackground = new HeaderGenericBackground(context, style);
        // Filling the frame lets the background cover the whole section.
        addView(mBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public ImageView getImageView() {
        return mBackground.getImageView();
    }

    public void setColor(int color) {
        mBackground.setColor(color);
    }
}
