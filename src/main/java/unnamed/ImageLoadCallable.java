/*
 * When called, passes the key to the outer ImageLoadFunc's bitmapLoader and returns the result of
 * calling get on what load returns.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ImageLoadCallable implements Callable {
    private String key;
    private ImageLoadFunc outer;

    ImageLoadCallable(ImageLoadFunc outer, String key) {
        this.outer = outer;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return this.outer.bitmapLoader.load(this.key).get();
    }
}
