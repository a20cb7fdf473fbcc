/*
 * Loads a cover with Picasso and lays out an inflated share layout offscreen at a fixed 640-pixel
 * width, with the cover, a title and an optional subtitle. It then renders the layout to a JPEG
 * and inserts the bytes through the content resolver. The content URI and MIME type go to a
 * ShareImageCallback, or null and an empty type when there is no bitmap or no inserted row. The
 * public link field must be set before share, since buildShareImage reads its type.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.provider.Metadata;
import com.spotify.mobile.android.util.LinkType;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;

/**
 * Generates images for sharing, made of a cover image with a title and an optional subtitle.
 */
public final class ShareImageCreator {

    /**
     * Picks the drawable in buildShareImage: an ARTIST link gets the blurred circle, and any other
     * type gets a plain bitmap.
     */
    public LinkUri link;

    public final Context context;
    private Picasso picasso;
    /**
     * Kept in a field because Picasso holds targets only weakly; without this reference the target
     * could be collected before the load completes. A later share call replaces it.
     */
    private PicassoTarget target;

    public ShareImageCreator(Context context) {
        this.context = context;
    }

    void buildShareImage(Bitmap bitmap, String title, String subtitle, ShareImageCallback callback) {
        Uri parse = null;
        // A null bitmap, from a failed load, skips rendering and reports a null URI with an empty
        // MIME type.
        if (bitmap != null) {
            final Context context = this.context;
            Resources resources = this.context.getResources();

            final LinkType type = link.type;
            final BitmapDrawableFactory bitmapDrawableFactory = new BitmapDrawableFactory() {
                @Override
                public final Drawable transform(Bitmap bitmap) {
                    return (type == LinkType.ARTIST) ? new BlurredCircleDrawable(bitmap) : new BitmapDrawable(resources, bitmap);
                }
            };

            final Drawable drawable = bitmapDrawableFactory.transform(bitmap);
            final View inflate = LayoutInflater.from(context).inflate(R.layout.share_image_layout, new FrameLayout(context));
            final ImageView imageView = (ImageView) inflate.findViewById(R.id.share_image);
            imageView.setImageDrawable(drawable);
            final ImageView imageView2 = imageView;
            // The image is fixed at 640 by 640 pixels with center crop, so non-square covers are
            // cropped to fill the square.
            imageView2.getLayoutParams().width = 640;
            final ImageView imageView3 = imageView;
            imageView3.getLayoutParams().height = 640;
            final ImageView imageView4 = imageView;
            final ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            imageView4.setScaleType(scaleType);
            imageView.requestLayout();
            final TextView textView = (TextView) inflate.findViewById(R.id.share_image_title);
            textView.setText((CharSequence) title);
            textView.setLines(1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45f);
            textView.setPadding(9, 21, 9, 0);
            final TextView textView2 = (TextView) inflate.findViewById(R.id.share_image_subtitle);
            // With no subtitle, the subtitle view is removed and its 44-pixel bottom padding moves
            // to the title, keeping the same bottom margin.
            if (TextUtils.isEmpty((CharSequence) subtitle)) {
                textView2.setVisibility(View.GONE);
                textView.setPadding(9, 21, 9, 44);
            } else {
                textView2.setText((CharSequence) subtitle);
                textView2.setLines(1);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38f);
                textView2.setPadding(9, 0, 9, 44);
            }

            final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.share_image_container);
            linearLayout.getLayoutParams().width = 640;
            linearLayout.requestLayout();
            // UNSPECIFIED specs let the fixed 640-pixel widths and the text heights decide the
            // size, which is then used for layout and for the bitmap drawn into.
            inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
            final Bitmap bitmap2 = Bitmap.createBitmap(inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            inflate.draw(new Canvas(bitmap2));
            final ContentValues contentValues = new ContentValues();
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The image is stored as JPEG at quality 100 under the image key, and the rendered
            // bitmap is recycled once its bytes are copied.
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            contentValues.put("image", byteArrayOutputStream.toByteArray());
            bitmap2.recycle();
            final Uri uri = new ContentUriBuilder(context).build(Uri.parse(Metadata.getBaseContentUri() + "/share/image"));
            parse = context.getContentResolver().insert(uri, contentValues);
        }
        // The MIME type is set only when the insert returned a URI, so callers see either both
        // values or null and empty.
        String mimeString = (parse != null) ? "image/jpeg" : "";
        callback.onResult(parse, mimeString);
    }

    public final void share(final Uri uri, final String title, final String subtitle, final ShareImageCallback callback) {
        // Each call fetches Picasso from the ServiceLocator and builds a new target; success and
        // failure both reach the callback through buildShareImage.
        this.picasso = (ServiceLocator.get(PicassoProvider.class).get());
        this.target = new PicassoTarget() {
            @Override
            public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                buildShareImage(bitmap, title, subtitle, callback);
            }

            @Override
            public final void onBitmapFailed(Drawable drawable) {
                buildShareImage(null, title, subtitle, callback);
            }

            @Override
            public final void onPrepareLoad(Drawable drawable) {
            }
        };

        this.picasso.load(uri).into(target);
    }
}
