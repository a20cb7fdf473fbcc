package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;

/** Looks up track and album metadata through the core (sp://metadata/v1/uri/<uri>). */
public final class MetadataClient {
    public final RxResolver resolver;
    final ObjectMapper mapper = new ObjectMapper();

    public MetadataClient(RxResolver resolver) {
        this.resolver = resolver;
    }
}
