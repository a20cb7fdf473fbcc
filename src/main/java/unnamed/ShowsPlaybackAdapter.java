/*
 * Adapts playlist playback for shows on top of PlaylistItemPlayer. showTracks indexes the items by
 * target URI and maps each position to a play index. Those indexes feed onItemSelected and
 * getPlayerTrack, which rewrites track metadata from each item's format-list attributes.
 * buildMetadata and newOptionsBuilder shape the play request and share the hasInterruptions flag.
 * playWith arms an ad reset that the next player state or forbidden action settles. showTracks
 * must run before items are selected or tracks are built.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import com.google.common.base.Function;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.Player.ActionCallback;
import com.spotify.mobile.android.cosmos.player.v2.Player.PlayerStateObserver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShowsPlaybackAdapter extends PlaylistItemPlayer
  implements ActionCallback, PlayerStateObserver
{

  private final String showUri;

  private PlaylistItem[] playlistItems;
  private Map<String, PlaylistItem> itemsByUri;
  /**
   * Set to true by buildMetadata when autoPlay is on and manifest ids are present. Nothing in this
   * class sets it back to false.
   */
  private boolean hasInterruptions;
  private SparseIntArray itemIndexMap;
  /**
   * Armed by playWith and cleared by handleAdState whatever the current track is.
   */
  private boolean pendingAdReset;

  public ShowsPlaybackAdapter(Player player, Flags flags, boolean autoPlay, PlaylistNavigator playlistNavigator, EpisodeFetcher episodeFetcher, FormatListTypeHelper formatListTypeHelper, String contextUri, String showUri,
                              CurationNavigator curationNavigator, PlayerStateSubscriber playerStateSubscriber)
  {
    super(player, flags, autoPlay, playlistNavigator, episodeFetcher, formatListTypeHelper, contextUri, curationNavigator);
    this.showUri = showUri;
    // Subscribes as the last step, after showUri is set, so state callbacks find the fields this
    // constructor owns.
    playerStateSubscriber.subscribe(this);
  }

  private void handleAdState(PlayerState playerState)
  {
    // Only the first state handled after playWith counts. If that track is an ad, the flag is
    // still cleared and no reset happens for this play.
    if (!PlayerTrackUtil.isAd(playerState.track()) && pendingAdReset)
      linkHandler.resetAdState(flags);
    pendingAdReset = false;
  }

  @Override
  public final PlayerTrack getPlayerTrack(PlaylistItem playlistItem)
  {
    final PlayerTrack track = super.getPlayerTrack(playlistItem);
    // Looks up the item by the track's URI in the map built by showTracks. With no match the
    // lookup yields null and getFormatListAttributes throws NullPointerException.
    final Map overrides = itemsByUri.get(track.uri()).getFormatListAttributes();
    ImmutableMap.Builder builder = new ImmutableMap.Builder();
    Map trackMetadata = new HashMap(track.metadata());
    String primaryBackgroundColor = (String)overrides.get("primary_color");
    if (primaryBackgroundColor != null)
    {
      builder.put("primary_color", primaryBackgroundColor);
    }
    String title = (String)overrides.get("title");
    if ((title != null) && (!title.isEmpty()))
    {
      // The track's own title is removed from the copy because ImmutableMap.Builder.build()
      // rejects duplicate keys, and artist_name is handled the same way below. An empty or missing
      // title or subtitle keeps the track's original value.
      trackMetadata.remove("title");
      builder.put("title", title);
    }
    String subtitle = (String)overrides.get("subtitle");
    if ((subtitle != null) && (!subtitle.isEmpty()))
    {
      trackMetadata.remove("artist_name");
      builder.put("artist_name", subtitle);
    }
    String trackUri = (String)overrides.get("track_uri");
    if (trackUri != null)
    {
      builder.put("track_uri", trackUri);
    }
    builder.putAll(trackMetadata);
    return PlayerTrack.create(track.uri(), builder.build());
  }

  @Override
  public final void onItemSelected(int position)
  {
    // Items that are not opted in go through the superclass. Opted-in items are rebuilt with
    // getPlayerTrack and played at the index stored in itemIndexMap.
    if (!ShowsFlagUtils.isOptedIn(playlistItems[position]))
    {
      super.onItemSelected(position);
      return;
    }

    PlayerTrack track = getPlayerTrack(playlistItems[position]);
    int p = itemIndexMap.get(position);
    playTrackAt(track, p);
  }

  @Override
  public final void playWith(PlayerContext context, PlayOptions playOptions)
  {
    // Armed before delegating. handleAdState consumes it on the next player state or forbidden
    // action.
    pendingAdReset = true;
    super.playWith(context, playOptions);
  }

  @Override
  public final void onPlayerStateReceived(PlayerState playerState)
  {
    handleAdState(playerState);
  }

  @Override
  public final void showTracks(PlaylistItem[] items, boolean order, String playFromId)
  {
    // Maps.uniqueIndex keys each item by its target URI and throws IllegalArgumentException if two
    // items share one.
    itemsByUri = Maps.uniqueIndex(CollectionUtils.asList(items), new Function() {
      @Override
      public final Object apply(Object playlistItem)
      {
        return ((PlaylistItem)playlistItem).getTargetUri(ShowsPlaybackAdapter.this.flags);
      }
    });
    playlistItems = items;
    // For items A (not opted in), B (opted in) and C (not opted in), the loop below maps position
    // 0 to 0, 1 to 1 and 2 to 1.
    itemIndexMap = new SparseIntArray(items.length);
    // Each position maps to the number of non-opted-in items before it.
    for (int i = 0, p = 0; i < items.length; ++ i) {
      if (!ShowsFlagUtils.isOptedIn(items[i]))
      {
        itemIndexMap.put(i, p);
        ++ p;
      }
      else
      {
        itemIndexMap.put(i, p);
      }
    }
    super.showTracks(items, order, playFromId);
  }

  @Override
  public final Map<String, String> buildMetadata(Playlist2 playlist)
  {
    ImmutableMap.Builder mapBuilder = new ImmutableMap.Builder();
    mapBuilder.putAll(super.buildMetadata(playlist));
    // primary_color is always added, with showUri as the third argument to resolveString.
    // Everything after this step is skipped when autoPlay is off.
    mapBuilder.put("primary_color", PlaylistStrings.resolveString(playlist, "primary_color", showUri));
    if (!autoPlay)
    {
      return mapBuilder.build();
    }
    String manifestIds = PlaylistStrings.resolveString(playlist, "interruption_manifest_ids", "");
    // TextUtils.isEmpty treats null and "" alike, so a missing manifest string adds nothing and
    // leaves hasInterruptions unchanged.
    if (!TextUtils.isEmpty(manifestIds))
    {
      mapBuilder.put("mod.interruption_manifest_ids", manifestIds);
      mapBuilder.put("license", "mobile_on_demand");
      hasInterruptions = true;
    }
    return mapBuilder.build();
  }

  @Override
  public final boolean isPlayable(PlaylistItem item)
  {
    if (ShowsFlagUtils.isOptedIn(item))
      return false;
    return super.isPlayable(item);
  }

  @Override
  public final PlayOptions.Builder newOptionsBuilder()
  {
    PlayOptions.Builder builder;
    if (!autoPlay)
    {
      builder = super.newOptionsBuilder();
    }
    else
    {
      builder = super.newOptionsBuilder()
              .playerOptionsOverride(false, false, false);
    }
    // Worked case: with autoPlay on and no interruptions seen, the suppressions are
    // played_state/resume_point, mft and mod/interruptions. With autoPlay off only the first one
    // is added.
    List list = new ArrayList();
    list.add("played_state/resume_point");

    if (autoPlay)
    {
      list.add("mft");
      if (!hasInterruptions)
      {
        list.add("mod/interruptions");
      }
    }
    builder.suppressions((String[])list.toArray(new String[list.size()]));
    return builder;
  }

  @Override
  public final ActionCallback actionCallback()
  {
    // Hands this object out as the action callback, so its onActionForbidden and onActionSuccess
    // receive the results.
    return this;
  }

  public final void onActionForbidden(List<String> list)
  {
    // A forbidden action also settles the pending ad reset, using the last known state. With no
    // state yet, the flag stays armed.
    PlayerState playerState = player.getLastPlayerState();
    if (playerState != null)
    {
      handleAdState(playerState);
    }

  }

  @Override
  public final void onActionSuccess()
  {
  }
}
