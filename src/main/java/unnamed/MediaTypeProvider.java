package unnamed;

/**
 * Names the media type ("audio" or "video") of a carousel view type.
 */
public interface MediaTypeProvider {
    String getMediaType(int viewType, int position);
}
