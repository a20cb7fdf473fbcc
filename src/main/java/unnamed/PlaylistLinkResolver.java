/*
 * Resolves a request into a playlists response and emits, as an RxJava Observable, the link of
 * each row whose name equals the configured name.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.swipedw.model.PlaylistRow;
import com.spotify.mobile.android.spotlets.swipedw.model.PlaylistsResponse;
import rx.Observable;
import rx.functions.Func1;

public final class PlaylistLinkResolver implements Func1<Request, Observable<String>> {
  final String playlistName;
  private final RxTypedResolver<PlaylistsResponse> resolver;

  public PlaylistLinkResolver(RxTypedResolver<PlaylistsResponse> resolver, String playlistName) {
    this.resolver = resolver;
    this.playlistName = playlistName;
  }

  @Override
  public final Observable<String> call(Request request) {
    // Each response is flattened into its rows, so one response can give zero, one or several
    // links; when no row matches, nothing is emitted.
    return this.resolver.resolve(request).flatMapIterable(new Func1<PlaylistsResponse, Iterable<PlaylistRow>>() {
      @Override
      public final Iterable<PlaylistRow> call(PlaylistsResponse response) {
        return response.rows();
      }
    }).filter(new Func1<PlaylistRow, Boolean>() {
      @Override
      public final Boolean call(PlaylistRow row) {
        // Exact, case-sensitive comparison of the row's name with the configured name.
        return row.name().equals(PlaylistLinkResolver.this.playlistName);
      }
    }).map(new Func1<PlaylistRow, String>() {
      @Override
      public final String call(PlaylistRow row) {
        return row.link();
      }
    });
  }
}
