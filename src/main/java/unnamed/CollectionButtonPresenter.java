/*
 * Keeps a collection button in step with the playing track and turns clicks into add or remove
 * requests. Each track from the PlayerTrackSubscriber refreshes the cached track URI, context URI,
 * can-add flag and in-collection flag, then pushes both flags to the view; clicks act on those
 * cached values.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.collection.service.CollectionService;

import java.util.Map;
import rx.Observer;

public final class CollectionButtonPresenter implements CollectionButtonListener, Observer {
  private final CollectionButtonView collectionButton;
  private final CollectionActions collectionActions;
  private final NpvEventLogger logger;
  /**
   * Fallback context URI, used until a track arrives and whenever a track's metadata lacks
   * "context_uri".
   */
  private String contextUri = "unknown_context_in_collection_button_presenter";
  private String trackUri;
  private boolean inCollection;
  private boolean canAdd;

  public CollectionButtonPresenter(PlayerTrackSubscriber trackSubscriber, CollectionActions actions, CollectionButtonView button, NpvEventLogger logger) {
    this.collectionButton = button;
    this.collectionActions = actions;
    this.logger = logger;
    trackSubscriber.subscribe(this);
  }

  @Override
  public final void onCollectionButtonClick() {
    // Adding needs both conditions. A track already in the collection is removed even when can-add
    // is true, and a track that is neither in the collection nor addable is ignored.
    if (!inCollection && canAdd) {
      collectionActions.addToCollection(trackUri, contextUri);
      logger.logEvent("collection-add");
    } else if(inCollection) {
      CollectionActions actions = collectionActions;
      String uri = trackUri;
      String uri2 = actions.viewUri.toString();
      Flags flags = actions.flags;
      CollectionService.Messaging sendIntent = CollectionService.Messaging.c;
      CollectionService.remove(actions.context, uri, uri2, flags, sendIntent);
      logger.logEvent("collection-remove");
    }
  }

  @Override
  public final void onCompleted() {
  }

  @Override
  public final void onError(Throwable error) {
    com.spotify.base.java.logging.Logger.error(error, "Track updates for the collection button failed");
  }

  @Override
  public final void onNext(Object obj) {
    PlayerTrack track = (PlayerTrack) obj;
    trackUri = track.uri();
    Map<String, String> metadata = track.metadata();
    contextUri = metadata.containsKey("context_uri") ? metadata.get("context_uri") : "unknown_context_in_collection_button_presenter";
    // Boolean.parseBoolean returns false for a missing key, so absent metadata disables the button
    // and marks the track as not in the collection.
    canAdd = Boolean.parseBoolean(track.metadata().get("collection.can_add"));
    inCollection = Boolean.parseBoolean(track.metadata().get("collection.in_collection"));

    collectionButton.setEnabled(canAdd);
    collectionButton.setInCollection(inCollection);
  }
}
