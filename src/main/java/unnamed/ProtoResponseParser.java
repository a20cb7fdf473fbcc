package unnamed;

import com.spotify.cosmos.router.Response;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

/** Reads a metadata response's body as a T; a body that doesn't parse is an error. */
public final class ProtoResponseParser<T> implements Func1<Response, Observable<T>> {
    private final MetadataClient client;
    private final Class<T> type;

    public ProtoResponseParser(MetadataClient client, Class<T> type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public Observable<T> call(Response response) {
        try {
            return Observable.just(client.mapper.readValue(response.getBody(), type));
        } catch (IOException e) {
            return Observable.error(e);
        }
    }
}
