/*
 * Adds a track to the collection through CollectionService and tags the request with the view URI
 * string and the flags. CollectionButtonPresenter reads these package-visible fields directly for
 * its remove call, so both paths share the same context, view URI and flags.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.collection.service.CollectionService;
import com.spotify.music.libs.viewuri.ViewUri;

public final class CollectionActions {
  final Context context;
  final ViewUri viewUri;
  final Flags flags;

  public CollectionActions(Context contextProvider, ViewUri viewUriProvider, Flags flagsProvider) {
    this.context = contextProvider;
    this.viewUri = viewUriProvider;
    this.flags = flagsProvider;
  }

  public final void addToCollection(String uri, String contextUri) {
    CollectionService.add(context, uri, viewUri.toString(), contextUri, flags, CollectionService.Messaging.c);
  }
}
