/*
 * Shows the items in the public items list in a RecyclerView, one LocalFileRow per item. The
 * constructor registers a listener on the store that redraws the whole list on any change.
 * Clicking a row or its button flips that item's collection state in the store and updates the
 * row's activation right away. Binding fills in title, subtitle, explicit label, activation state
 * and an image loaded through Picasso.
 */
package unnamed;

import com.squareup.picasso.RequestCreator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;
import com.spotify.mobile.android.spotlets.localfiles.view.LocalFileRow;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class LocalFilesAdapter extends RecyclerView.Adapter<LocalFileRow> {
  private final Context context;
  private final Flags flags;
  public final LocalItemsStore dataSource;
  /**
   * getItemCount and binding read this list directly; nothing in the adapter fills it.
   */
  public List<LocalItem> items = new ArrayList<>();
  private final Picasso picasso;
  // Refreshes the list whenever the store reports a change
  public final DataChangeListener changeListener = new DataChangeListener() {
    @Override
    public final void onChanged() {
      notifyDataSetChanged();
    }
  };

  public LocalFilesAdapter(
      Context context,
      Flags flags,
      LocalItemsStore dataSource) {
    this.context = context;
    this.flags = flags;
    this.dataSource = dataSource;
    dataSource.addListener(changeListener);
    picasso = ServiceLocator.get(PicassoProvider.class).picasso();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final LocalFileRow onCreateViewHolder(ViewGroup parent, int i) {
    return new LocalFileRow(context, parent);
  }

  @Override
  public final void onBindViewHolder(LocalFileRow row, int i) {
    LocalFileRow localFileRow = row;
    LocalItem item = items.get(i);
    String extractTitle = item.getTitle(context);
    localFileRow.title.setText(extractTitle);
    String subtitle = item.getSubtitle(flags, context);
    localFileRow.subtitle.setText(subtitle);
    localFileRow.subtitle.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
    final LocalItem item2 = item;
    final LocalFileRow row2 = row;
    View.OnClickListener playButtonListener = new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // The state is read at click time, not bind time, so repeated clicks alternate between
        // adding and removing the item.
        boolean isInCollection = LocalFilesAdapter.this.dataSource.isInCollection(item2);
        // The adapter's own refresh listener is passed along, so a store change caused by the
        // click also redraws the list.
        LocalFilesAdapter.this.dataSource.setInCollection(item2, !isInCollection, LocalFilesAdapter.this.changeListener);
        LocalFileRow rowToUpdate = row2;
        LocalFileRow.Activated activated;
        // The row shows the new state: an item that was in the collection turns OFF, and any other
        // item turns ON.
        if (isInCollection) {
          activated = LocalFileRow.Activated.OFF;
        } else {
          activated = LocalFileRow.Activated.ON;
        }
        rowToUpdate.setActivated(activated);
      }
    };
    localFileRow.button.setOnClickListener(playButtonListener);
    localFileRow.itemView.setOnClickListener(playButtonListener);
    // Playing takes precedence over collection state. A playing item shows ON, a collected item
    // that is not playing shows PARTIAL, and anything else shows OFF.
    LocalFileRow.Activated activated;
    if (this.dataSource.isPlaying(item)) {
      activated = LocalFileRow.Activated.ON;
    } else if (this.dataSource.isInCollection(item)) {
      activated = LocalFileRow.Activated.PARTIAL;
    } else {
      activated = LocalFileRow.Activated.OFF;
    }
    localFileRow.setActivated(activated);
    TextAccessibilityHelper.setExplicitLabel(this.context, localFileRow.subtitle, item.isExplicit());
    String imageUri = item.getImageUri();
    ImageView imageView = localFileRow.image;
    LocalItem.ImageType imageType = item.getImageType();
    // For NONE the image is hidden and binding ends here; the explicit label above has already
    // been set.
    if (imageType == LocalItem.ImageType.NONE) {
      imageView.setVisibility(View.GONE);
      return;
    }
    Drawable previewPlaceholder = item.getImagePlaceholder(this.context);
    imageView.setVisibility(View.VISIBLE);
    // With no URI, any pending Picasso load into this recycled view is cancelled first, so it
    // cannot replace the placeholder.
    if (TextUtils.isEmpty(imageUri)) {
      this.picasso.cancelRequest(imageView);
      imageView.setImageDrawable(previewPlaceholder);
      return;
    }
    RequestCreator a = this.picasso.load(ImageUris.toUri(imageUri));
    a.placeholder(previewPlaceholder);
    a.fetch();
    // TRANSFORMED images pass through a transform built for this view before display; other image
    // types load unchanged.
    if (imageType == LocalItem.ImageType.TRANSFORMED) {
      a.transform(PicassoProvider.createTransform(imageView, BitmapBackedDrawable.create())).into(imageView);
    } else {
      a.into(imageView);
    }
  }
}
