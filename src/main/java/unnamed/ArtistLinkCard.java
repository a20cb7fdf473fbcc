/*
 * Builds a single clickable card view that links to an artist. The card shows the artist name as
 * its title and a formatted subtitle, with a circular image and, when an image URI is given, a
 * cover image too. The inflated view is handed to the single-view adapter base, and a click goes
 * to a listener holding the URI, context and name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public final class ArtistLinkCard extends SingleViewListAdapter {
    @SuppressLint({"InflateParams"})
    public ArtistLinkCard(Context context, String uri, Uri imageUri, String artistName) {
        // Inflated without a parent view, which is why the InflateParams lint warning is
        // suppressed; the views below are then looked up on this inflated view.
        super(LayoutInflater.from(context).inflate(2130903118, null));
        Picasso picasso = ServiceLocator.get(PicassoProvider.class).getPicasso();
        TextView title = (TextView) this.view.findViewById(2131953142);
        TextView subtitle = (TextView) this.view.findViewById(2131953307);
        ImageView circleImage = (ImageView) this.view.findViewById(2131953305);
        ImageView coverImage = (ImageView) this.view.findViewById(2131953302);
        title.setText(artistName);
        // The subtitle resource is a format string that is filled with the artist name.
        subtitle.setText(context.getString(2131363420, new Object[]{artistName}));
        this.view.setOnClickListener(new ArtistLinkClickListener(uri, context, artistName));
        // Without an image URI, the cover load is skipped and the other view stays visible, so
        // only the circle image request below runs.
        if (imageUri != null) {
            this.view.findViewById(2131953303).setVisibility(View.GONE);
            picasso.load(imageUri).placeholder(2130837789).transform(ImageTransform.INSTANCE).error(2130837789).into(new ImageTarget(coverImage, ImageTarget.DEFAULT_STYLE));
        }
        picasso.load(imageUri).placeholder(2130837789).transform(new CircleTransform(context, true)).error(2130837789).into(circleImage);
    }
}
