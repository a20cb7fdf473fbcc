package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

/** Makes the image view a full-screen ad is shown in, with the ad's image loaded into it. */
public class AdViewFactory {
    private final Context context;

    public AdViewFactory(Context context) {
        this.context = context;
    }

    public ImageView createImageView(Ad ad) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setContentDescription(ad.title());
        String url = ad.metadata().get("image_url");
        if (url != null && !url.isEmpty()) {
            ServiceLocator.get(PicassoProvider.class).get().load(ImageUris.toUri(url)).into(image);
        }
        return image;
    }
}
