package unnamed;

/**
 * Mutable holder of a track's title, subtitle and package-visible duration.
 */
public final class TrackMetadata
{

    public CharSequence subtitle;
    public CharSequence title;
    long duration;
}
