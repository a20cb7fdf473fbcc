/*
 * Builds a clickable artist-pick card view from an ArtistsPick model. Subclasses supply the image
 * placeholder, an optional custom image target and the item listener. createView asks the factory
 * for a card holder and fills in the name, description and tag. It then starts the image load or
 * hides the image, and binds the subclass's listener both as a context-menu handler and as the
 * click listener.
 */
package unnamed;

import com.squareup.picasso.RequestCreator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.spotify.mobile.android.spotlets.artist.model.ArtistsPick;
import com.spotify.music.libs.viewuri.ViewUri;

public abstract class ArtistsPickCardBase {
    protected final Context context;
    private ClickableViewFactory hubsFactory;
    protected final ArtistsPick pick;
    /**
     * Built once per card from pick.uri in the constructor, and set as the tag of every view
     * createView returns.
     */
    private TitleItem tag;
    protected final ViewUri uri;

    ArtistsPickCardBase(Context context, ArtistsPick pick, ViewUri uri, ClickableViewFactory hubsFactory) {
        this.context = context;
        this.pick = pick;
        this.uri = uri;
        this.hubsFactory = hubsFactory;
        this.tag = new TitleItem(pick.uri);
    }

    protected abstract int getPlaceholderResId();

    protected abstract ItemListener<ArtistsPick> createClickHandler();

    /**
     * Returning null, as here, makes createView scale the image to fit the ImageView. A non-null
     * target receives the loaded image instead, and no fit is applied.
     */
    protected PicassoTarget createImageTransform(ImageView imageView) {
        return null;
    }

    public final View createView() {
        ArtistCardHolder cardHolder = this.hubsFactory.createCardHolder(null);
        cardHolder.setText(this.pick.name);
        cardHolder.setEmphasizedSubtitle(this.pick.description);
        cardHolder.getView().setTag(this.tag);
        ImageView imageView = cardHolder.getImageView();
        if (this.pick.imageUri.isPresent()) {
            RequestCreator request = ServiceLocator.get(PicassoProvider.class).picasso().load(this.pick.imageUri.get()).placeholder(getPlaceholderResId());
            PicassoTarget target = createImageTransform(imageView);
            if (target == null) {
                request.fit().into(imageView);
            } else {
                request.into(target);
            }
        } else {
            // Without an image URI the image view takes no layout space.
            imageView.setVisibility(View.GONE);
        }
        ItemListener<ArtistsPick> onClickListener = createClickHandler();
        ContextMenuClickHelper.bindClickHandler(this.context, cardHolder.getView(), onClickListener, this.pick, this.uri);
        cardHolder.setClickListener(ContextMenuClickHelper.createClickListener(this.context, onClickListener, this.pick, this.uri));
        return cardHolder.getView();
    }
}
