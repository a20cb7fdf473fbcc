package unnamed;

/**
 * Loads the images of the now playing cards (the behind-the-lyrics cards' pictures) through the
 * app's image loader.
 */
public final class TrackLoader {
    public final ImageLoaderHolder images;

    public TrackLoader(ImageLoaderHolder images) {
        this.images = images;
    }
}
