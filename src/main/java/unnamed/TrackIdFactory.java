/*
 * Dagger factory that derives an id string from a URI string: get() parses the provided string
 * with UriUtils.parseUri and returns the parsed value's last path segment.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class TrackIdFactory implements Factory<String>
{
    private static boolean assertionsDisabled;
    private final Provider<String> uriSource;
    
    static {
        TrackIdFactory.assertionsDisabled = (TrackIdFactory.class.desiredAssertionStatus() ^ true);
    }
    
    private TrackIdFactory(final Provider<String> uriSource) {
        if (!TrackIdFactory.assertionsDisabled && uriSource == null) {
            throw new AssertionError();
        }
        this.uriSource = uriSource;
    }
    
    public static Factory<String> create(final Provider<String> uriSource) {
        return new TrackIdFactory(uriSource);
    }
    
    @Override
    public final String get() {
        // If the last path segment is null, checkNotNull throws NullPointerException with this
        // message; the provider is asked again on every call.
        return Preconditions.checkNotNull(UriUtils.parseUri(this.uriSource.get()).getLastPathSegment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
