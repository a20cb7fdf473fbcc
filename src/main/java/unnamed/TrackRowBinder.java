/*
 * Builds and binds hub rows that show a track with an add-style accessory button and a circular
 * image, and turns row taps into TrackActionListener2 calls. createView builds the row and stores
 * a CircleImageTransform in a view tag. bindViewModel reads that tag back, so it needs a view made
 * by createView. When the model has a target, a tap on the row content reports a tapped track and
 * a tap on the image requests removal. Each track is built from the hub model by
 * toAssistedCurationTrack.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public final class TrackRowBinder implements ViewBinder<View> {
    final TrackActionListener2 listener;
    private final PlayerListenerRegistry imageLoader;
    private final CurationFlags flags;

    public TrackRowBinder(TrackActionListener2 listener, PlayerListenerRegistry imageLoader, CurationFlags flags) {
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.flags = flags;
    }

    /**
     * The track id comes from the target URI, and the collection id is always "search"; a null
     * title, a null subtitle, a missing main image or a null image URI each becomes an empty
     * string, so a model with no main image yields an empty image URI.
     */
    public static AssistedCurationTrack toAssistedCurationTrack(HubsTarget target, HubsComponentModel model) {
        HubsTextModel text = model.text();
        HubsImage image = model.images().main();

        String trackId = LinkUri.parse(target.uri()).getId();
        String title = text.title();
        if (title == null) {
            title = "";
        }

        String collectionId = "search";
        String subtitle = text.subtitle();
        if (subtitle == null) {
            subtitle = "";
        }

        String uri = image != null ? image.uri() : "";
        if (uri == null) {
            uri = "";
        }

        return AssistedCurationTrack.create(trackId, collectionId, title, subtitle, uri);
    }

    @Override
    public final View createView(ViewGroup parent, BinderConfig config) {
        ViewHolders.initialize();
        final ArtistCardHolder cardHolder = RowViewFactory.createRow(parent.getContext(), parent, false);
        ImageButton button = SpotifyIconHelper.createIconButton(parent.getContext());
        Context context = parent.getContext();
        // The accessory icon is the ADD glyph, tinted from a color state list resource.
        button.setImageDrawable(SpotifyIconHelper.createIconDrawable(context, SpotifyIconV2.ADD, ColorResources.getColorStateList(context, 2131820833)));
        cardHolder.setAccessory(button);
        View view1 = cardHolder.getView();
        // The transform is built once per row view and kept under a view tag, so each later bind
        // reuses it instead of creating a new one.
        CircleImageTransform transformation = new CircleImageTransform(context, PageFlags.hasAnyAccess(this.flags.flags));
        view1.setTag(2131951974, transformation);
        return cardHolder.getView();
    }

    @Override
    public final void bindView(View view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        // Only validates the payload indices; the view itself is not changed here.
        Payloads.validate(indices);
    }

    @Override
    public final void bindViewModel(View view, final HubsComponentModel model, BinderConfig config, StateBinder bridge) {
        HubsClickHelper.bindClick(config, view, model);
        final ArtistCardHolder holder = ViewHolders.getHolder(view, ArtistCardHolder.class);
        HubsTextModel text = model.text();
        holder.setTitle(text.title());
        holder.setSubtitle(text.subtitle());
        HubsImage image = model.images().main();
        // A missing main image leaves imageUri null, and the loader below then receives a null
        // Uri.
        String imageUri = image != null ? image.uri() : null;
        final HubsTarget target = model.target();
        // With no target, the click listeners are cleared so a recycled view keeps none of its
        // earlier ones.
        if (target != null) {
            holder.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // listener is final but may have been passed in as null, so each click checks
                    // it before use.
                    if (listener != null) {
                        listener.onTrackTapped(TrackRowBinder.toAssistedCurationTrack(target, model));
                    }
                }
            });
            holder.getImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (listener != null) {
                        listener.onTrackRemoveRequested(TrackRowBinder.toAssistedCurationTrack(target, model));
                    }
                }
            });
        } else {
            // A null listener still leaves the view clickable, where it would take the row's taps.
            holder.getContentView().setOnClickListener(null);
            holder.getContentView().setClickable(false);
            holder.getImageView().setOnClickListener(null);
            holder.getImageView().setClickable(false);
        }
        CircleImageTransform transform = (CircleImageTransform) view.getTag(2131951974);
        String uri = target != null ? target.uri() : null;
        // The transform gets the target URI, or null for a row with no target, together with the
        // PlayerListenerRegistry given to the constructor.
        transform.setSelection(uri, this.imageLoader);
        BitmapLoader loader = ServiceLocator.get(PicassoProvider.class).getBitmapLoader();
        Uri uri1 = imageUri != null ? ImageUris.parse(imageUri) : null;
        // Loads into an ImageViewTarget that applies the row's transform, with a drawable resource
        // as the placeholder.
        loader.load(uri1).placeholder(2130837794).into(ImageViewTarget.obtain(holder.getImageView(), transform, null));
    }
}
