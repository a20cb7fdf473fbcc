package unnamed;

public interface ImageTransformation {

    /**
     * Implementation of {@link ImageTransformation} that returns the input
     * {@link ImageRequest} unchanged.
     */
    public static final ImageTransformation IDENTITY = new ImageTransformation() {
        @Override
        public final ImageRequest transform(ImageRequest request) {
            return request;
        }
    };

    /**
     * Returns the request to load. It may be the same instance, as IDENTITY shows.
     */
    ImageRequest transform(ImageRequest request);

}
