/*
 * Wraps a TrackLoader provider so that callers fetch the loader lazily, when they need it.
 */
package unnamed;
import javax.inject.Provider;

public final class AnnotationSourceHolder
{
    final Provider<TrackLoader> provider;

    public AnnotationSourceHolder(Provider<TrackLoader> paramProvider)
    {
        this.provider = paramProvider;
    }
}
