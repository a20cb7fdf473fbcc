/*
 * On each call, builds a POST request to the core-playlist authority's v1/rootlist path. Its body
 * is a CreatePlaylistModel made from the stored name, with the second argument null.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.spotlets.swipedw.model.CreatePlaylistModel;

import java.util.concurrent.Callable;

final class CreatePlaylistCallable implements Callable {
    private String name;

    CreatePlaylistCallable(String name) {
        this.name = name;
    }

    @Override
    public final Object call() throws Exception {
        Uri.Builder targetedUriBuilder = new Uri.Builder().scheme("sp").authority("core-playlist").path("v1/rootlist");
        return RequestBuilder.post(targetedUriBuilder.build().toString(), CreatePlaylistModel.create(this.name, null)).build();
    }
}
