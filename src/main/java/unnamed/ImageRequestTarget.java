/*
 * Picasso Target that sizes the request's tile grid from a loaded bitmap, then passes the bitmap
 * on with the request's target width and height. The failure and placeholder callbacks do nothing,
 * so the listener hears only of success.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class ImageRequestTarget implements Target {
    /***************
     * DATA MEMBER *
     ***************/
    private BitmapListener listener;

    private ImageRequest request;

    /*****************
     * CONSTRUCTOR *
     *****************/
    public ImageRequestTarget(ImageRequest request,
                              BitmapListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /**************
     * OVERRIDING *
     **************/
    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Work out how many tiles of the configured size fit into the loaded bitmap.
        TileGrid grid = request.holder.grid;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Integer division drops partial tiles: a 250x130 bitmap with 100x64 tiles gives 2
        // columns, 2 rows and tileCount 4. A non-positive tile size gives 0 instead of dividing by
        // zero.
        grid.columns = grid.tileWidth > 0 ? width / grid.tileWidth : 0;
        grid.rows = grid.tileHeight > 0 ? height / grid.tileHeight : 0;
        grid.tileCount = grid.columns * grid.rows;
        // valid needs at least one whole tile in each direction; a bitmap narrower than one tile
        // leaves it false with tileCount 0.
        grid.valid = grid.columns > 0 && grid.rows > 0;

        // The grid is updated before this call, so the listener already sees the new counts.
        listener.onBitmapReady(bitmap, request.targetWidth, request.targetHeight);
    }

    @Override
    public final void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
