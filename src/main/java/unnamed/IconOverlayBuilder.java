/*
 * Builder that places a tinted icon image inside a caller-supplied FrameLayout and sets a
 * background drawable on that container. Callers set the public fields container, icon and
 * iconSize, and call setIconResource, before build. build checks all four and returns the same
 * container it was given, with the image added. bottomRight chooses between two gravity values;
 * the first also shifts the image by a dimension resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spotify.android.paste.graphics.SpotifyIcon;

public final class IconOverlayBuilder {
    public FrameLayout container;
    public boolean bottomRight;
    public SpotifyIcon icon;
    public int iconSize;
    private final Context context;
    private Drawable drawable;

    public IconOverlayBuilder(Context context) {
        this.context = context;
    }

    public final FrameLayout build() {
        Checks.checkNotNull(this.icon);
        // iconSize must be positive; it is used as both the width and the height of the image.
        Checks.checkState(this.iconSize > 0);
        Checks.checkNotNull(this.drawable);
        Checks.checkNotNull(this.container);
        // The icon drawable gets a color state list, so its tint can vary with view state.
        SpotifyIconDrawable spotifyIconDrawable = new SpotifyIconDrawable(this.context, this.icon);
        spotifyIconDrawable.setColor(ColorResources.getColorStateList(this.context, 2131821012));
        ImageView imageView = new ImageView(this.context);
        imageView.setId(2131952071);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(spotifyIconDrawable);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.iconSize, this.iconSize);
        if (this.bottomRight) {
            layoutParams.gravity = 8388693;
            // The same pixel amount is applied to X and Y, moving the image diagonally right and
            // down, e.g. 8 px each way.
            int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(2131558943);
            imageView.setTranslationX((float) dimensionPixelSize);
            imageView.setTranslationY((float) dimensionPixelSize);
        } else {
            layoutParams.gravity = 17;
        }
        imageView.setLayoutParams(layoutParams);
        // Each build adds another image, so building twice on one container leaves two icons.
        this.container.addView(imageView);
        ViewSupport.setBackground(this.container, this.drawable);
        return this.container;
    }

    /**
     * Loads the background drawable immediately and returns this for chaining.
     */
    public final IconOverlayBuilder setIconResource(int resourceId) {
        this.drawable = ColorResources.getDrawable(this.context, resourceId);
        return this;
    }
}
