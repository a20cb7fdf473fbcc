package unnamed;

import okhttp3.Request;

/** Builds a GET request for a web address: new RequestBuilder2().url(url).build(). */
public class RequestBuilder2 {
    private final Request.Builder builder = new Request.Builder().get();

    public RequestBuilder2 url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder2 header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public Request build() {
        return builder.build();
    }
}
