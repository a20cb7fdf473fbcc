package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

/**
 * The colours of a bitmap: its dominant colour (the most common one, at 4 bits a channel), its
 * most vibrant common colour, and its average colour. Transparent pixels are ignored. Large
 * bitmaps are sampled on a grid of about 100 x 100 points.
 *
 * Use from(bitmap).generate() on a background thread, or generate(listener), which works in the
 * background and calls the listener on the main thread.
 */
public final class BitmapWrapper {
    private static final int SAMPLE_GRID = 100;

    private final int dominantColor;
    private final int vibrantColor;
    private final int averageColor;
    private final int population;

    private BitmapWrapper(int dominantColor, int vibrantColor, int averageColor, int population) {
        this.dominantColor = dominantColor;
        this.vibrantColor = vibrantColor;
        this.averageColor = averageColor;
        this.population = population;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    /** Same as from(bitmap); used with Builder.subscribe. */
    public static Builder wrap(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    /** Number of opaque pixels sampled; 0 means no colours were found. */
    public int getPopulation() {
        return population;
    }

    public int getDominantColor(int defaultColor) {
        return population > 0 ? dominantColor : defaultColor;
    }

    public int getVibrantColor(int defaultColor) {
        return population > 0 ? vibrantColor : defaultColor;
    }

    public int getAverageColor(int defaultColor) {
        return population > 0 ? averageColor : defaultColor;
    }

    /** Works out the colours of one bitmap. */
    public static final class Builder {
        private final Bitmap bitmap;

        Builder(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            this.bitmap = bitmap;
        }

        /** Works out the colours now, on the calling thread. */
        public BitmapWrapper generate() {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int stepX = Math.max(1, width / SAMPLE_GRID);
            int stepY = Math.max(1, height / SAMPLE_GRID);
            int[] counts = new int[4096];
            long sumR = 0;
            long sumG = 0;
            long sumB = 0;
            int population = 0;
            for (int y = 0; y < height; y += stepY) {
                for (int x = 0; x < width; x += stepX) {
                    int pixel = bitmap.getPixel(x, y);
                    if (Color.alpha(pixel) < 128) {
                        continue;
                    }
                    int r = Color.red(pixel);
                    int g = Color.green(pixel);
                    int b = Color.blue(pixel);
                    counts[((r >> 4) << 8) | ((g >> 4) << 4) | (b >> 4)]++;
                    sumR += r;
                    sumG += g;
                    sumB += b;
                    population++;
                }
            }
            if (population == 0) {
                return new BitmapWrapper(0, 0, 0, 0);
            }
            int dominant = 0;
            int vibrant = -1;
            float bestScore = -1f;
            float[] hsv = new float[3];
            int minCount = Math.max(1, population / 100);
            for (int i = 0; i < counts.length; i++) {
                if (counts[i] > counts[dominant]) {
                    dominant = i;
                }
                if (counts[i] >= minCount) {
                    Color.colorToHSV(bucketColor(i), hsv);
                    float score = hsv[1] * hsv[2];
                    if (score > bestScore) {
                        bestScore = score;
                        vibrant = i;
                    }
                }
            }
            int average = Color.rgb((int) (sumR / population), (int) (sumG / population), (int) (sumB / population));
            return new BitmapWrapper(bucketColor(dominant), vibrant >= 0 ? bucketColor(vibrant) : bucketColor(dominant),
                    average, population);
        }

        /** Works out the colours in the background and calls the listener on the main thread. */
        public AsyncTask<Void, Void, BitmapWrapper> generate(final GenerationListener listener) {
            return new AsyncTask<Void, Void, BitmapWrapper>() {
                @Override
                protected BitmapWrapper doInBackground(Void... params) {
                    return generate();
                }

                @Override
                protected void onPostExecute(BitmapWrapper result) {
                    listener.onGenerated(result);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /** Works out the colours in the background and hands them to the callback on the main thread. */
        public AsyncTask<Void, Void, BitmapWrapper> subscribe(final BitmapWrapperCallback callback) {
            return generate(new GenerationListener() {
                @Override
                public void onGenerated(BitmapWrapper bitmapWrapper) {
                    callback.onWrapped(bitmapWrapper);
                }
            });
        }

        private static int bucketColor(int bucket) {
            int r = (bucket >> 8) & 0xf;
            int g = (bucket >> 4) & 0xf;
            int b = bucket & 0xf;
            // The middle of the bucket: 0x0 becomes 0x08, 0xf becomes 0xf8.
            return Color.rgb((r << 4) | 8, (g << 4) | 8, (b << 4) | 8);
        }
    }
}
