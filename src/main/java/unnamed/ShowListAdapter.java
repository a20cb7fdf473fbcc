/*
 * Feeds an AdapterView with one artist-style row per Show, showing its name, publisher and small
 * cover, and highlighting the show whose URI matches selectedShowId. Rows are created once and
 * reused through convertView. Each getView rebinds the tag, click handler, long-press handler,
 * selection and image, so a recycled row keeps nothing from its previous show. showMenuFactory
 * builds the context menu used by both the click handler and the long-press handler.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.Covers.Size;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.music.libs.viewuri.ViewUri;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class ShowListAdapter extends BaseAdapter {
   /**
    * getCount and getView read this list directly, so a change shows only after the adapter is
    * notified.
    */
   public List<Show> shows = new ArrayList<>();
   /**
    * Compared against each show's URI; a null or empty value selects nothing.
    */
   public String selectedShowId;
   private final Picasso picasso;
   private final Context context;
   private final ViewUri viewUri;

   public ShowListAdapter(Context context, ViewUri viewUri) {
      this.context = context;
      this.viewUri = viewUri;
      this.picasso = ServiceLocator.get(PicassoProvider.class).get();
   }

   private Show getShow(int position) {
      return this.shows.get(position);
   }

   @Override
   public final int getCount() {
      return this.shows.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.getShow(position);
   }

   @Override
   public final long getItemId(int position) {
      // The position doubles as the id, so ids shift when the list changes.
      return (long) position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      if(convertView == null) {
         // A new row gets a default click handler, which is replaced below on every bind.
         ViewHolders.init();
         ArtistCardHolder newRow = RowViewFactory.createArtistRow(this.context, parent, false);
         newRow.setClickHandler(ClickHandler.createDefault(this.context));
         convertView = newRow.getRootView();
      }

      ArtistCardHolder row = ViewHolders.get(convertView, ArtistCardHolder.class);
      Show show = this.getShow(position);
      boolean selected;
      if(!TextUtils.isEmpty(this.selectedShowId) && TextUtils.equals(this.selectedShowId, show.getUri())) {
         selected = true;
      } else {
         selected = false;
      }

      row.getRootView().setTag(show);
      row.getRootView().setEnabled(true);
      row.setClickHandler(ClickHandler.create(this.context, this.showMenuFactory, show, this.viewUri));
      // Stores the long-press handler under a keyed tag, next to the show stored as the plain tag.
      row.getRootView().setTag(2131951699, new LongPressHandler(this.showMenuFactory, show));
      row.setSelected(selected);
      row.setTitle(show.getName());
      row.setSubtitle(show.getPublisher());
      Covers covers = show.getCovers();
      String imageUri;
      if(covers != null) {
         imageUri = covers.getImageUri(Size.SMALL);
      } else {
         // A show without covers is loaded from an empty string through ImageUris.parse.
         imageUri = "";
      }

      Uri uri = ImageUris.parse(imageUri);
      // Cancelling first keeps a request started for the row's previous show from landing after
      // this one.
      this.picasso.cancelRequest(row.getImageView());
      this.picasso.load(uri).placeholder(IconDrawables.createTintedIconDrawable(this.context, SpotifyIcon.Y)).into(row.getImageView());
      return convertView;
   }

   /**
    * Initialised with the other fields before the constructor body runs, so getView can use it
    * even though it is declared last.
    */
   private final ItemListener<Show> showMenuFactory = new ItemListener() {
      @Override
      public final ContextMenu createContextMenu(Object item) {
         Show show = (Show) item;
         return ContextMenuBuilder2.forContext(ShowListAdapter.this.context).setItem(show.getUri(), show.getName()).setViewUri(ShowListAdapter.this.viewUri).setDefaults().build();
      }
   };
}
