package unnamed;

public final class AnnotationSourceHolder
{
    /**
     * Read each time annotations are bound, not at construction.
     */
    final qvv<TrackLoader> provider;

    public AnnotationSourceHolder(qvv<TrackLoader> paramProvider)
    {
        this.provider = paramProvider;
    }
}
