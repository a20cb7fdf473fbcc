/*
 * Pager adapter that shows one full-size image per page, each page an ImageView loaded through
 * Picasso and added to the pager container. The view itself serves as the page key, so
 * isViewFromObject is an identity check. Destroying a page removes the view and cancels its
 * pending load.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.spotlets.artist.model.Image;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapterBase {
    final private List<Image> images;
    final private Context context;
    final private Drawable placeholder;

    public ImagePagerAdapter(Context context, List<Image> images) {
        this.context = context;
        // Copied into an immutable list, so later changes to the caller's list cannot change the
        // page count.
        this.images = ImmutableList.copyOf(images);
        // One placeholder drawable is created here and shared by all pages.
        this.placeholder = IconDrawables.createImagePlaceholder(this.context);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView p = new ImageView(this.context);
        p.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        p.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ServiceLocator.get(PicassoProvider.class).getPicasso().load(this.images.get(position).uri).placeholder(this.placeholder).into(p);
        container.addView(p);
        p.setTag(Integer.valueOf(position));
        return p;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ImageView p = (ImageView) object;
        container.removeView(p);
        // Cancels the request so that a load finishing after removal does not write into the
        // detached view.
        ServiceLocator.get(PicassoProvider.class).getPicasso().cancelRequest(p);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }
}
