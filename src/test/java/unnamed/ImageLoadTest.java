/*
 * Gives Picasso a RequestHandler for URIs with the scheme test, so images come from memory, and
 * wraps it in a BitmapLoader for ImageLoadFunc. The tests check when the load runs, on which
 * thread, and how a failure ends the stream. ImageDecodeFunc and BitmapWrapper are then given
 * bitmaps whose colours the test sets itself, and their computed colours are compared against
 * fixed values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** Loading images through ImageLoadFunc / ImageLoadCallable, and working out their colours. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadTest {

    /**
     * Makes a 20 by 10 ARGB_8888 bitmap in a single colour. The width 20 is what the first test
     * uses to recognise this bitmap after the load.
     */
    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void loadsTheBitmapOnTheIoScheduler() {
        final Bitmap image = solid(Color.RED);
        final AtomicInteger loads = new AtomicInteger();
        // The handler runs on another thread, so the load count is an AtomicInteger and the thread
        // is passed back through a one-element array.
        final Thread[] loadThread = new Thread[1];
        Picasso picasso = new Picasso.Builder(RuntimeEnvironment.getApplication())
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        // Picasso sends a request to this handler only when it reports it can
                        // handle it, so here only URIs with the scheme test reach load.
                        return "test".equals(data.uri.getScheme());
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) {
                        loads.incrementAndGet();
                        loadThread[0] = Thread.currentThread();
                        return new Result(image, Picasso.LoadedFrom.MEMORY);
                    }
                }).build();
        BitmapLoader loader = BitmapLoaderFactory.create(picasso, null);

        ImageLoadFunc func = new ImageLoadFunc(loader, new DefaultSchedulers());
        @SuppressWarnings("unchecked")
        Observable<Bitmap> result = (Observable<Bitmap>) func.call("test:image/1");
        // Nothing is loaded before subscription.
        assertEquals(0, loads.get());
        // Subscribing through toBlocking().single() starts the load and blocks until the bitmap
        // arrives. single also fails if the stream emits nothing or more than one value.
        Bitmap bitmap = result.toBlocking().single();

        assertEquals(1, loads.get());
        assertEquals(20, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(3, 3));
        // The handler ran on a different thread from the test's, which shows the load left the
        // subscribing thread through a scheduler from DefaultSchedulers.
        assertNotSame(Thread.currentThread(), loadThread[0]);
    }

    @Test
    public void failedLoadsEndTheStreamWithTheError() {
        Picasso picasso = new Picasso.Builder(RuntimeEnvironment.getApplication())
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        return "test".equals(data.uri.getScheme());
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) throws java.io.IOException {
                        // The IOException thrown here should reach the subscriber as onError, not
                        // as a value.
                        throw new java.io.IOException("no such image");
                    }
                }).build();
        ImageLoadFunc func = new ImageLoadFunc(BitmapLoaderFactory.create(picasso, null), new DefaultSchedulers());
        @SuppressWarnings("unchecked")
        Observable<Bitmap> result = (Observable<Bitmap>) func.call("test:image/2");
        rx.observers.TestSubscriber<Bitmap> subscriber = new rx.observers.TestSubscriber<>();
        result.subscribe(subscriber);
        // The load runs on another thread, so the test waits up to 10 seconds for the stream to
        // end before checking that it emitted no bitmap and failed with an IOException.
        subscriber.awaitTerminalEvent(10, java.util.concurrent.TimeUnit.SECONDS);
        subscriber.assertNoValues();
        subscriber.assertError(java.io.IOException.class);
    }

    @Test
    public void decodingGivesTheDominantColour() {
        ImageDecodeFunc func = new ImageDecodeFunc(new DefaultSchedulers());
        @SuppressWarnings("unchecked")
        Observable<Integer> colour = (Observable<Integer>) func.call(solid(Color.rgb(0x40, 0x80, 0xc0)));
        // Worked example: a solid 0x40, 0x80, 0xc0 bitmap is expected to come back with each
        // channel raised by 0x08, giving 0x48, 0x88, 0xc8.
        assertEquals(Integer.valueOf(Color.rgb(0x48, 0x88, 0xc8)), colour.toBlocking().single());
    }

    @Test
    public void coloursOfABitmapAreWorkedOut() {
        // A 40 by 40 bitmap holds 1600 pixels. Filling columns 0 to 9 red makes 400 red pixels (a
        // quarter) and leaves 1200 grey.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x20, 0x20, 0x20));
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, Color.rgb(0xe0, 0x10, 0x10));
            }
        }
        // The population counts every pixel: 40 times 40 gives 1600. As in the single-colour test,
        // each returned colour is the input raised by 0x08 per channel.
        BitmapWrapper colours = BitmapWrapper.from(bitmap).generate();
        assertEquals(1600, colours.getPopulation());
        // Three quarters of the pixels are dark grey: that is the dominant colour.
        assertEquals(Color.rgb(0x28, 0x28, 0x28), colours.getDominantColor(0));
        // The red quarter is the most vibrant common colour.
        assertEquals(Color.rgb(0xe8, 0x18, 0x18), colours.getVibrantColor(0));

        // A newly created bitmap is fully transparent, so no colour is found and getDominantColor
        // returns the default passed in, here blue.
        Bitmap transparent = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertEquals(Color.BLUE, BitmapWrapper.from(transparent).generate().getDominantColor(Color.BLUE));
    }
}
