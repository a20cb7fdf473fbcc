/*
 * Builds a layered drawable from a loaded bitmap and keeps part of it in step with playback
 * progress. transform center-crops the bitmap to a square with a fixed 48 dp intrinsic size and
 * stacks it under a ring drawable and an inset play/pause icon. setSelection stores the key to
 * watch and the registry that delivers progress callbacks. transform then attaches the inner
 * listener to that registry when presence watching is on. Each callback updates the ring's
 * progress and may swap the icon. The ring and icon are single instances that every returned
 * drawable shares, so progress updates show in all of them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import com.spotify.android.paste.graphics.SpotifyIconV2;

public final class CircleImageTransform implements BitmapDrawableFactory {
    /**
     * When false, progress callbacks never change the icon, so it keeps the icon chosen in the
     * constructor.
     */
    final boolean indicatorEnabled;
    final SpotifyIconDrawable indicatorDrawable;
    final int diameter;
    final int borderWidth;
    final int ringPadding;
    final RingDrawable ringDrawable;
    String selectedKey;
    private final Context context;
    private final boolean watchPresence;
    private final Drawable insetIndicator;
    private PlayerListenerRegistry presenceSource;
    private final ProgressListener2 presenceListener = new ProgressListener2() {
        // Remembers whether the previous callback matched the selected key. A callback that ends a
        // match still runs once to reset the ring to 0; later non-matching callbacks are ignored.
        private boolean wasPresent;

        @Override
        public final void onProgress(String str, float f) {
            boolean z = str != null && str.equals(CircleImageTransform.this.selectedKey);
            if (z || this.wasPresent) {
                RingDrawable ringDrawable;
                // The icon changes only when the match state flips and the indicator is enabled.
                // For example, false then true sets PAUSE, and true then false sets PLAY.
                if (!(z == this.wasPresent || !CircleImageTransform.this.indicatorEnabled)) {
                    SpotifyIconDrawable spotifyIconDrawable = CircleImageTransform.this.indicatorDrawable;
                    SpotifyIconV2 spotifyIconV2 = z ? SpotifyIconV2.PAUSE : SpotifyIconV2.PLAY;
                    spotifyIconDrawable.setIcon(spotifyIconV2);
                }
                ringDrawable = CircleImageTransform.this.ringDrawable;
                // Without a match the ring is drawn at zero progress, whatever value the callback
                // carried.
                if (!z) {
                    f = 0.0f;
                }
                ProgressOverlayShape progressOverlayShape = ringDrawable.shape;
                progressOverlayShape.progress = f;
                ringDrawable.invalidateSelf();
            }
            this.wasPresent = z;
        }
    };

    public CircleImageTransform(Context context, boolean z) {
        this(context, z, true);
    }

    public CircleImageTransform(Context context, boolean z, boolean z2) {
        this.context = context;
        this.watchPresence = z;
        this.indicatorEnabled = z2;
        // Sizes are converted from dp to pixels for the current display density.
        this.diameter = DensityUtil.dpToPx(48.0f, context.getResources());
        this.borderWidth = DensityUtil.dpToPx(2.0f, context.getResources());
        this.ringPadding = DensityUtil.dpToPx(5.0f, context.getResources());
        int dpToPx = DensityUtil.dpToPx(12.0f, context.getResources());
        Context context2 = context;
        SpotifyIconV2 spotifyIconV2 = z2 ? SpotifyIconV2.PLAY : SpotifyIconV2.PAUSE;
        // The icon gets the diameter minus the inset on both sides, and the inset drawable adds
        // the margin back. For example, 48 dp minus 2 × 12 dp gives a 24 dp icon centered in 48
        // dp.
        this.indicatorDrawable = new SpotifyIconDrawable(context2, spotifyIconV2, this.diameter - (dpToPx << 1));
        this.insetIndicator = new InsetDrawable(this.indicatorDrawable, dpToPx);
        this.ringDrawable = new RingDrawable(this, this.diameter);
    }

    private void unregisterListener() {
        if (this.presenceSource != null) {
            this.presenceSource.removeListener(this.presenceListener);
        }
    }

    @Override
    public final Drawable transform(Bitmap bitmap) {
        // Removing the listener before the conditional add below means each call starts with the
        // listener detached from the current registry.
        unregisterListener();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Takes the centered square of the shorter side. For example, a 200×100 bitmap crops from
        // x = 100 − 50 = 50 to give 100×100, and a 100×300 bitmap crops from y = 150 − 50 = 100.
        Bitmap createBitmap = width > height ? Bitmap.createBitmap(bitmap, (width / 2) - (height / 2), 0, height, height) : Bitmap.createBitmap(bitmap, 0, (height / 2) - (width / 2), width, width);
        // The intrinsic size is forced to the diameter, so the layer drawable measures 48 dp
        // whatever the bitmap's pixel size.
        Drawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), createBitmap) {
            @Override
            public final int getIntrinsicHeight() {
                return CircleImageTransform.this.diameter;
            }

            @Override
            public final int getIntrinsicWidth() {
                return CircleImageTransform.this.diameter;
            }
        };
        // The listener is attached only if presence watching is on and setSelection has already
        // supplied a registry.
        if (this.watchPresence && this.presenceSource != null) {
            this.presenceSource.addListener(this.presenceListener);
        }
        // Layers draw bottom to top: the image, then the ring, then the icon.
        return new LayerDrawable(new Drawable[]{bitmapDrawable, this.ringDrawable, this.insetIndicator});
    }

    public final void setSelection(String str, PlayerListenerRegistry playerListenerRegistry) {
        this.selectedKey = str;
        // Switching registries detaches the listener from the old one. The new one receives the
        // listener only on the next transform call.
        if (this.presenceSource != playerListenerRegistry) {
            unregisterListener();
            this.presenceSource = playerListenerRegistry;
        }
    }
}
