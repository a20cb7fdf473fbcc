package unnamed;

import android.graphics.Color;

/**
 * Static helpers for packed 32-bit ARGB colors: alpha compositing, HSL conversion and contrast
 * checks.
 */
public final class ColorMath {

    /**
     * Per-thread scratch array, so relativeLuminance allocates at most once per thread and
     * concurrent callers never share it.
     */
    private final static ThreadLocal<double[]> xyzCache = new ThreadLocal<>();

    /**
     * Returns the relative luminance of a 32-bit sRGB color.
     */
    private static double relativeLuminance(int color) {
        // The array is created on a thread's first call and reused after that.
        double[] xyz = xyzCache.get();
        if (xyz == null) {
            xyz = new double[3];
            xyzCache.set(xyz);
        }

        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);

        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }

        // Each 0..255 channel is linearized. Values below 0.04045 use the linear segment (divide
        // by 12.92) and the rest use the 2.4 power curve. For example, 255 maps to 1.0 and 0 maps
        // to 0.
        double varR = red / 255.0;
        varR = varR < 0.04045 ? varR / 12.92 : Math.pow((varR + 0.055) / 1.055, 2.4);
        double varG = green / 255.0;
        varG = varG < 0.04045 ? varG / 12.92 : Math.pow((varG + 0.055) / 1.055, 2.4);
        double varB = blue / 255.0;
        varB = varB < 0.04045 ? varB / 12.92 : Math.pow((varB + 0.055) / 1.055, 2.4);

        // Linear RGB goes to XYZ scaled to 0..100. Only the Y row feeds the result.
        xyz[0] = 100 * (varR * 0.4124 + varG * 0.3576 + varB * 0.1805);
        xyz[1] = 100 * (varR * 0.2126 + varG * 0.7152 + varB * 0.0722);
        xyz[2] = 100 * (varR * 0.0193 + varG * 0.1192 + varB * 0.9505);

        // Y/100 is the luminance in 0..1. For white it is 0.2126 + 0.7152 + 0.0722 = 1.0.
        return xyz[1] / 100;
    }

    /**
     * Clamp value to zero and max.
     */
    private static float clamp(float value, float max) {
        if (value < 0) {
            return 0;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    /**
     * Alpha composite two colors.
     */
    public static int compositeOver(int foreground, int background) {
        final int bgAlpha = Color.alpha(background);
        final int fgAlpha = Color.alpha(foreground);
        // Integer form of 1 - (1 - bg)(1 - fg). For example, two alphas of 128 give 255 -
        // 127*127/255 = 255 - 63 = 192.
        final int a = 255 - (255 - bgAlpha) * (255 - fgAlpha) / 255;

        final int r = compositeChannel(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        final int g = compositeChannel(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        final int b = compositeChannel(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    /**
     * Returns the minimum alpha required for the foreground color over a background color
     * with at least the minimum contrast ratio.
     *
     * @return Minimum alpha between 0 and 255. Will return -1 if cannot
     * achieve the minimum contrast ratio even with an alpha of 255.
     */
    public static int minContrastAlpha(int foreground, int background, float minContrastRatio) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #" +
                    Integer.toHexString(background));
        }

        // If full opacity falls short of the ratio, no alpha can reach it, so the search is
        // skipped.
        if (contrastRatio(withAlpha(foreground, 255), background) < minContrastRatio) {
            // Even with alpha of 255 we can't produce the desired contrast ratio
            return -1;
        }

        int numIterations = 0;
        int minAlpha = 0;
        int maxAlpha = 255;

        // Binary search over 0..255. maxAlpha always meets the ratio because 255 was checked
        // above. The gap halves on each pass, so it reaches 1 within 8 iterations, well inside the
        // cap of 10.
        while (numIterations <= 10 &&
                (maxAlpha - minAlpha) > 1) {
            final int testAlpha = (minAlpha + maxAlpha) / 2;

            if (contrastRatio(withAlpha(foreground, testAlpha), background) < minContrastRatio) {
                minAlpha = testAlpha;
            } else {
                maxAlpha = testAlpha;
            }
            numIterations++;
        }

        // Returns the smallest passing alpha found, within 1 step.
        return maxAlpha;
    }

    /**
     * Composites a single color channel of a potentially translucent foreground over a background.
     */
    private static int compositeChannel(int fgC, int fgA, int bgC, int bgA, int a) {
        // Both inputs fully transparent; returning 0 avoids dividing by zero.
        if (a == 0) return 0;
        // Alpha-weighted sum divided by the result alpha. The largest intermediate, about 2 *
        // 255^3, still fits in an int.
        return ((255 * fgC * fgA) + (bgC * bgA * (255 - fgA))) / (a * 255);
    }

    /**
     * Convert RGB components to HSL components. Will put the result of each component to outHsl.
     * RGB [0-255] to hue [0-360) and saturation, lightness [0-1]
     *
     * @param red   RGB component
     * @param green RGB component
     * @param blue  RGB component
     * @param outHsl 3-element array which holds the resulting HSL components.
     */
    public static void rgbToHsl(int red, int green, int blue, float[] outHsl) {
        final float r = red / 255f;
        final float g = green / 255f;
        final float b = blue / 255f;

        final float max = Math.max(r, Math.max(g, b));
        final float min = Math.min(r, Math.min(g, b));
        final float deltaMaxMin = max - min;

        float h;
        float s;
        float l = (max + min) / 2f;

        if (max == min) {
            // Monochromatic
            s = h = 0f;
        } else {
            if (max == r) {
                // % 6 keeps the red-max hue within (-6, 6). A negative hue is wrapped at the end.
                h = ((g - b) / deltaMaxMin) % 6f;
            } else if (max == g) {
                h = ((b - r) / deltaMaxMin) + 2f;
            } else {
                h = ((r - g) / deltaMaxMin) + 4f;
            }

            // max != min here, so |2l - 1| < 1 and the denominator is never zero.
            s = deltaMaxMin / (1f - Math.abs(2f * l - 1f));
        }

        // Converts sextants to degrees. For example, -1 becomes -60, which the next step turns
        // into 300.
        h = (h * 60f) % 360f;
        if (h < 0) {
            h += 360f;
        }

        // Clamping absorbs float rounding just outside the documented ranges.
        outHsl[0] = clamp(h, 360f);
        outHsl[1] = clamp(s, 1f);
        outHsl[2] = clamp(l, 1f);
    }

    /**
     * Convert color to HSL components.
     *
     * @param color  RGB color.
     * @param outHsl 3-element array which holds the resulting HSL components.
     * @see #rgbToHsl(int, int, int, float[])
     */
    public static void colorToHsl(int color, float[] outHsl) {
        rgbToHsl(Color.red(color), Color.green(color), Color.blue(color), outHsl);
    }

    /**
     * Returns the contrast ratio between {@code foreground} and {@code background}.
     * {@code background} must be opaque.
     */
    public static double contrastRatio(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #" +
                    Integer.toHexString(background));
        }
        // A translucent foreground is first blended onto the opaque background, because the ratio
        // is only defined for opaque colors.
        if (Color.alpha(foreground) < 255) {
            // If the foreground is translucent, composite the foreground over the background
            foreground = compositeOver(foreground, background);
        }

        // The 0.05 offset bounds the ratio to 1..21. Black against white gives 1.05 / 0.05 = 21.
        final double luminance1 = relativeLuminance(foreground) + 0.05;
        final double luminance2 = relativeLuminance(background) + 0.05;

        // Now return the lighter luminance divided by the darker luminance
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    /**
     * Set the alpha component of color to be alpha.
     */
    public static int withAlpha(int color, int alpha) {
        if ((alpha < 0) || (alpha > 0xFF)) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Replaces only the top byte. For example, 0x80FF0000 with alpha 0xFF gives 0xFFFF0000.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
