/*
 * Binds queue items into card rows that show the title, the artists and artwork loaded with
 * Picasso, with a tinted track icon as placeholder. Tapping a row hands its track to the click
 * handler. Rows are created in onCreateViewHolder and rebound through the ArtistCardHolder that
 * ViewHolders looks up for the row view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.common.base.Preconditions;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.squareup.picasso.Picasso;

public final class TrackListAdapter
  extends HolderAdapterBase
{
  final TrackClickHandler clickHandler;
  private final Context context;
  private final Picasso picasso;
  
  public TrackListAdapter(Context paramContext, Picasso paramPicasso, TrackClickHandler paramTrackClickHandler)
  {
    context = Preconditions.checkNotNull(paramContext);
    picasso = Preconditions.checkNotNull(paramPicasso);
    clickHandler = Preconditions.checkNotNull(paramTrackClickHandler);
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup)
  {
    ViewHolders.init();
    RowViewHolder localRecyclerViewHolder = RowViewHolder.create(RowViewFactory.createRow(paramViewGroup.getContext(), paramViewGroup, false));
    AnimationHelper.applyStyle(localRecyclerViewHolder.itemView, 2130772101);
    return localRecyclerViewHolder;
  }
  
  @Override
  protected final void onBindViewHolder(RecyclerView.ViewHolder paramRecyclerViewHolder, Object paramObject, int paramInt)
  {
    QueueItem localQueueItem = (QueueItem)paramObject;
    ArtistCardHolder localArtistCardHolder = ViewHolders.get(paramRecyclerViewHolder.itemView, ArtistCardHolder.class);
    final PlayerTrack localPlayerTrack = localQueueItem.track;
    // The artwork URI comes from the track's image_url metadata.
    Uri localUri = ImageUris.parse(TrackMetadata2.getMetadata(localPlayerTrack, "image_url"));
    ImageView localImageView = localArtistCardHolder.getImageView();
    Drawable localDrawable = IconDrawables.createTintedIconDrawable(context, SpotifyIcon.TRACK);
    localArtistCardHolder.setTitle(TrackMetadata2.getMetadata(localPlayerTrack, "title"));
    localArtistCardHolder.setSubtitle(PlayerTrackUtil.getArtists(localPlayerTrack));
    // Cancelling any pending load for this ImageView first stops a slow request from an earlier
    // bound item from replacing the new artwork after the row is reused.
    picasso.cancelRequest(localImageView);
    picasso.load(localUri).placeholder(localDrawable).into(localImageView);
    // The listener is replaced on every bind, so a click reports the track currently bound, not
    // one from an earlier bind.
    paramRecyclerViewHolder.itemView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View paramAnonymousView)
      {
        clickHandler.handleClick(localPlayerTrack);
      }
    });
  }
}
