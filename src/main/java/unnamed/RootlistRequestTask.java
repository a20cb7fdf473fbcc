/*
 * Builds a GET request for the flattened root list of playlists, with a JSON body that asks for
 * each playlist's name and link fields.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableMap;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.JacksonSerializer;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.spotlets.swipedw.model.FetchPlaylistsModel;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class RootlistRequestTask implements Callable {
  @Override
  public final Object call() throws Exception {
    final FetchPlaylistsModel fetchPlaylistsModel = new FetchPlaylistsModel(Collections.singletonMap("playlist", ImmutableMap.builder().put("name", "true").put("link", "true").build()));

    Uri request_uri = new Uri.Builder().scheme("sp").authority("core-playlist").path("v1/rootlist").query("flattenTree").build();
    Request cosmosRequest = RequestBuilder.get(request_uri.toString()).build();
    // The body is set after build and is serialized with Jackson from the model.
    cosmosRequest.setBody(JacksonSerializer.toBytes(fetchPlaylistsModel, null));

    return cosmosRequest;
  }
}
