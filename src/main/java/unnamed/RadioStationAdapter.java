/*
 * Backs a RecyclerView of radio stations that starts with one fixed "create" row followed by one
 * row per station, so adapter position p shows stations.get(p - 1). Rows are built in
 * onCreateViewHolder and filled in onBindViewHolder, which tags each station row's root view with
 * its model. The click, long-click and context-menu listeners built in the constructor read that
 * tag to know which station was touched. The selected station is tracked by URI, and
 * setSelectedUri refreshes only the rows that gain or lose the selection.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap.Config;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel.HeaderViewType;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$26;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$48;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.libs.viewuri.ViewUris.SubView;
import com.spotify.music.spotlets.radio.model.RadioStationModel;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import android.support.v7.widget.RecyclerView.Adapter;

public final class RadioStationAdapter extends Adapter<RecyclerViewHolder> implements SectionNameProvider {
   final Context context;
   private final Picasso picasso = ServiceLocator.get(PicassoProvider.class).get();
   /**
    * Starts as the immutable Collections.emptyList, so callers assign a new list rather than
    * editing it in place.
    */
   public List<RadioStationModel> stations;
   final Flags flags;
   private final Drawable placeholder;
   private final int imageSize;
   private final OnClickListener createClickListener;
   private final SpotifyIconDrawable defaultIcon;
   private final OnClickListener stationClickListener;
   private final OnLongClickListener stationLongClickListener;
   /**
    * Starts as an empty string so the comparisons in setSelectedUri and onBindViewHolder never see
    * null.
    */
   private String selectedUri;
   /**
    * Builds the station menu; it is handed to both ClickHandler and ViewUriRouter, so both entry
    * points show the same items.
    */
   ItemListener<RadioStationModel> contextMenuFactory;

   public RadioStationAdapter(HostActivity activity, Flags flags) {
      this.stations = Collections.emptyList();
      this.selectedUri = "";
      this.contextMenuFactory = new ItemListener() {
         @Override
         public final ContextMenu createContextMenu(Object item) {
            RadioStationModel station = (RadioStationModel) item;
            ContextMenuViewModel menuModel = new ContextMenuViewModel();
            ContextMenuHelper helper = new ContextMenuHelper(RadioStationAdapter.this.context, station.stationUri, SubView.d, menuModel);
            RadioStationAdapter adapter = RadioStationAdapter.this;
            String stationUri = station.uri;
            Flags adapterFlags = adapter.flags;
            // This first item is added for every station; the rest depend on the link type of the
            // station's canonical URI.
            helper.addItem(2131951949, 2131362492, SpotifyIconV2.cA).listener = new ContextMenuHelper$26(helper, adapterFlags, stationUri);
            String seedUri = FeatureFlags2.canonicalUri(station.uri);
            switch(LinkUri.parse(seedUri).type) {
            case ARTIST:
               helper.addBrowseArtistItem(seedUri, station.title);
               // An artist menu gets a rounded header image unless images come from URIs.
               if(!ImageFlags.useUriImages(adapter.flags)) {
                  menuModel.setImageRounded(true);
               }
               break;
            case ALBUM:
               helper.addBrowseAlbumItem(seedUri, station.title, adapter.flags);
               break;
            case PLAYLIST:
               String title = station.title;
               helper.addItem(2131951677, 2131362441, SpotifyIconV2.bh).listener = new ContextMenuHelper$48(helper, seedUri, title);
               break;
            case TRACK:
               // A track's artist entry needs both subtitleUri and subtitle to be non-empty;
               // otherwise none is added.
               if(!TextUtils.isEmpty(station.subtitleUri) && !TextUtils.isEmpty(station.subtitle)) {
                  helper.addBrowseArtistItem(station.subtitleUri, station.subtitle);
               }
               break;
            default:
               break;
            }

            String imageUri;
            // With URI images, the header image is resolved from the station URI and the header
            // type becomes HeaderViewType.c. Otherwise the station's own imageUri is used, and a
            // null result turns into an empty string before parsing.
            if(ImageFlags.useUriImages(adapter.flags)) {
               imageUri = ImageUrlResolver.resolve(station.uri);
               menuModel.headerViewType = HeaderViewType.c;
            } else {
               imageUri = station.imageUri;
            }

            if(imageUri == null) {
               imageUri = "";
            }

            menuModel.setImageUri(ImageUris.parse(imageUri));
            menuModel.setTitle(station.title);
            menuModel.setSubtitle(FeatureFlags2.describe(adapter.context, LinkUri.parse(FeatureFlags2.canonicalUri(station.uri))));
            return ContextMenu.of(menuModel);
         }
      };
      // These listeners read context only when invoked, after the constructor has assigned it
      // further down.
      this.createClickListener = new OnClickListener() {
         @Override
         public final void onClick(View view) {
            Intent intent = IntentFactory2.create(RadioStationAdapter.this.context, ViewUris.SEARCH.toString()).intent;
            intent.putExtra("search_radio", true);
            intent.putExtra("close_search_on_click", true);
            RadioStationAdapter.this.context.startActivity(intent);
         }
      };
      this.stationClickListener = new OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The tag is the RadioStationModel set in onBindViewHolder; a null title is passed on
            // as an empty string.
            RadioStationModel station = (RadioStationModel) view.getTag();
            String title;
            if(station.title == null) {
               title = "";
            } else {
               title = station.title;
            }

            Intent intent = IntentFactory2.create(RadioStationAdapter.this.context, station.uri).withTitle(title).intent;
            RadioStationAdapter.this.context.startActivity(intent);
         }
      };
      this.stationLongClickListener = new OnLongClickListener() {
         public final boolean onLongClick(View view) {
            RadioStationModel station = (RadioStationModel) view.getTag();
            ViewUriRouter.showContextMenu(RadioStationAdapter.this.context, RadioStationAdapter.this.contextMenuFactory, station, ViewUri.create(station.uri));
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return true;
         }
      };
      this.context = activity;
      this.placeholder = IconDrawables.createIconDrawable(this.context, SpotifyIcon.aa);
      // Station artwork is resized to a square of 54dp converted to pixels for this display.
      this.imageSize = DensityUtil.dpToPx(54.0F, activity.getResources());
      this.defaultIcon = new SpotifyIconDrawable(this.context, SpotifyIcon.W);
      this.flags = Preconditions2.checkNotNull(flags);
   }

   @Override
   public final String getSectionName(int position, int viewType) {
      String sectionName;
      // Section names follow the same split as the view types: position 0 is "create" and every
      // other position is "station".
      if(position == 0) {
         sectionName = "create";
      } else {
         sectionName = "station";
      }

      return sectionName;
   }

   public final void setSelectedUri(String uri) {
      // The URI is normalised first; null, or the URI already selected, returns without any
      // refresh. Example: stations [A, B, C] with A selected, then setSelectedUri(C) refreshes
      // positions 1 and 3 and leaves B alone. Every station matching either URI is refreshed,
      // including duplicates.
      uri = FeatureFlags2.normalizeUri(uri);
      if(uri != null && !uri.equals(this.selectedUri)) {
         String previousUri = this.selectedUri;
         this.selectedUri = uri;

         // Stations start at position 1, after the "create" row
         for(int index = 0; index < this.stations.size(); ++index) {
            if(previousUri.equals(this.stations.get(index).uri) || uri.equals(this.stations.get(index).uri)) {
               this.notifyItemChanged(index + 1);
            }
         }
      }

   }

   @Override
   public final int getItemCount() {
      // The extra row is the "create" entry, so an empty station list still shows one row.
      return this.stations.size() + 1;
   }

   @Override
   public final int getItemViewType(int position) {
      byte viewType;
      if(position == 0) {
         viewType = 0;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
      ViewHolder holder = (ViewHolder) viewHolder;
      if(this.getItemViewType(position) == 1) {
         ArtistCardHolder row = (ArtistCardHolder) holder.content;
         // Subtracting 1 skips the create row at position 0.
         RadioStationModel station = this.stations.get(position - 1);
         LinkUri link = LinkUri.parse(FeatureFlags2.canonicalUri(station.uri));
         boolean circular;
         // Only artist stations get a circular image.
         if(link.type == LinkType.ARTIST) {
            circular = true;
         } else {
            circular = false;
         }

         ImageView imageView = row.getImageView();
         // The request is tagged with the station. onlyScaleDown keeps small images from being
         // enlarged to the target size, and the same placeholder covers both loading and errors.
         this.picasso.load(ImageUris.parse(station.imageUri)).tag(station).config(Config.ARGB_4444).placeholder(this.placeholder).error(this.placeholder).resize(this.imageSize, this.imageSize).centerCrop().onlyScaleDown().transform(new ImageShapeTransform(this.context, circular)).into(imageView);
         // The shared click and long-click listeners find the station through this tag; it is
         // reset on every bind because rows are recycled.
         row.getRootView().setTag(station);
         row.setTitle(station.title);
         row.setSubtitle(FeatureFlags2.describe(this.context, link));
         row.getBadgeView().setVisibility(View.VISIBLE);
         row.getRootView().setOnClickListener(this.stationClickListener);
         row.setClickHandler(ClickHandler.create(this.context, this.contextMenuFactory, station, ViewUri.create(station.uri)));
         row.getActionView().setVisibility(View.VISIBLE);
         row.getRootView().setOnLongClickListener(this.stationLongClickListener);
         // Both branches are needed because a recycled row may still carry the previous station's
         // selected state.
         if(this.selectedUri.equals(station.uri)) {
            row.setSelected(true);
         } else {
            row.setSelected(false);
         }
      } else {
         ((TextImageHolder) holder.content).getRootView().setTag(null);
      }

   }

   @Override
   public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The create row is fully set up here with a centred default icon, a fixed title string and
      // the search click listener; onBindViewHolder only clears its tag.
      if(viewType == 0) {
         ViewHolders.init();
         TextImageHolder actionRow = RowViewFactory.createImageTextRow(this.context, parent);
         actionRow.getImageView().setImageDrawable(this.defaultIcon);
         actionRow.getImageView().setScaleType(ScaleType.CENTER);
         actionRow.setTitle(this.context.getString(2131362798));
         actionRow.getRootView().setOnClickListener(this.createClickListener);
         return ViewHolder.of(actionRow);
      } else {
         ViewHolders.init();
         return ViewHolder.of(RowViewFactory.createArtistRow(this.context, parent, false));
      }
   }
}
