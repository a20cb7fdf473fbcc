/*
 * A Picasso request handler that fetches http and https images with the given OkHttp client and
 * hands Picasso the response body as a stream marked as loaded from the network. Picasso calls
 * canHandleRequest first and calls load only for requests that pass it.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads http(s) images for Picasso through the app's OkHttp client. Other URIs are left to
 * Picasso's own handlers (content, file, resource).
 */
public class ImageRequestFactory extends RequestHandler {

    private final OkHttpClient client;

    public ImageRequestFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        // A request without a URI has a null scheme, which matches neither string, so the handler
        // declines it.
        String scheme = data.uri == null ? null : data.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        okhttp3.Request httpRequest = new okhttp3.Request.Builder().url(request.uri.toString()).build();
        Response response = client.newCall(httpRequest).execute();
        ResponseBody body = response.body();
        // A failed status or a missing body closes the response before throwing, which frees its
        // connection; on success the body stays open because Picasso reads the returned stream.
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("Image request failed: " + response.code() + " " + request.uri);
        }
        return new Result(body.byteStream(), Picasso.LoadedFrom.NETWORK);
    }
}
