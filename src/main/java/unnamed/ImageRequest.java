package unnamed;

/**
 * Immutable bundle of scale context, listener and target size, handed to ImageRequestTarget.
 */
public final class ImageRequest {
    public final ImageListener listener;

    final ScaleContext holder;

    final int targetWidth;

    final int targetHeight;

    public ImageRequest(ScaleContext holder,
                        ImageListener listener,
                        int targetWidth,
                        int targetHeight) {
        this.holder = holder;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.listener = listener;
    }
}
