/*
 * Renders EventResult items as card rows showing the poster concert's listing title, the item's
 * metadata as subtitle and, when an image URI exists, the loaded image with a fallback icon. A row
 * is reused when convertView carries an ArtistCardHolder; otherwise a new card row is created and
 * its creation counted.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.spotify.mobile.android.spotlets.eventshub.model.Concert;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;

import java.util.List;

public final class ConcertsListAdapter extends ArrayAdapter<EventResult> {
  private final ImageLoaderHolder imageLoader;

  public ConcertsListAdapter(Context context, List<EventResult> list) {
    super(context, 0, list);
    ServiceLocator.get(ImageLoaders.class);
    this.imageLoader = ImageLoaders.create(context);
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    ArtistCardHolder existing = ViewHolders.get(convertView, ArtistCardHolder.class);
    ArtistCardHolder card = existing;
    if(existing == null) {
      ViewHolders.trackCreation();
      card = RowViewFactory.createCardRow(this.getContext(), parent, false);
    }

    EventResult item = this.getItem(position);
    // Assumes each item has a poster result that holds a concert; a null at either step throws
    // NullPointerException.
    Concert concert = item.getPosterConcertResult().getConcert();
    card.setTitle(concert.getListingTitle());
    card.setSubtitle(item.getMetadata(this.getContext()));
    String imageUri = concert.getImageUri();
    // A null or empty URI sets the image view to GONE, so the row keeps no space for it; the other
    // branch sets VISIBLE again because a recycled row may have been hidden.
    if(!TextUtils.isEmpty(imageUri)) {
      card.getImageView().setVisibility(View.VISIBLE);
      this.imageLoader.load(card.getImageView(), imageUri, IconDrawables.getFallbackIcon(this.getContext()), BitmapBackedDrawable.create());
    } else {
      card.getImageView().setVisibility(View.GONE);
    }

    return card.getRootView();
  }
}
