package unnamed;

import com.squareup.picasso.RequestCreator;

public interface ImageTransformation {

    /**
     * Implementation of {@link ImageTransformation} that returns the input
     * {@link RequestCreator} unchanged.
     */
    public static final ImageTransformation IDENTITY = new ImageTransformation() {
        @Override
        public final RequestCreator transform(RequestCreator request) {
            return request;
        }
    };

    /**
     * Returns the request to load. It may be the same instance, as IDENTITY shows.
     */
    RequestCreator transform(RequestCreator request);

}
