/*
 * Copies the bitmap's ARGB pixels into an int array. It then alternates passes between that array
 * and a same-size scratch array, so no pass reads from the array it writes to, and writes the
 * result back once after three rounds.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs a mutable bitmap in place with a box blur (three passes, radius 8 pixels), which comes
 * close to a gaussian blur.
 */
final class ImageBlurrer {
    static final int RADIUS = 8;

    private ImageBlurrer() {
    }

    static void blur(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A bitmap with no pixels is left unchanged.
        if (width == 0 || height == 0) {
            return;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] scratch = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, scratch, width, height, RADIUS, true);
            // The horizontal pass writes into scratch and the vertical pass writes back into
            // pixels, so after every round the result sits in pixels.
            boxBlur(scratch, pixels, width, height, RADIUS, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** One pass along rows (horizontal) or columns, from in to out, averaging each channel. */
    static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0;
                int r = 0;
                int g = 0;
                int b = 0;
                int count = 0;
                // The window is clipped at the edges, so fewer pixels are averaged there. With
                // radius 8, i = 0 averages indices 0 to 8 (9 pixels), while a pixel in the middle
                // averages 17.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[horizontal ? line * width + k : k * width + line];
                    // The unsigned shift keeps the alpha byte from being sign-extended, so it
                    // stays in 0..255.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                // Integer division truncates each average, and since each stays in 0..255,
                // shifting it back into place cannot spill into a neighbouring channel.
                out[horizontal ? line * width + i : i * width + line] =
                        ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
