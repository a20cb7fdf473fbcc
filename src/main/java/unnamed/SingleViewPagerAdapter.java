/*
 * Pager adapter for a single page that is always the same View. instantiateItem attaches the view
 * to the container and destroyItem detaches it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

public final class SingleViewPagerAdapter extends android.support.v4.view.PagerAdapter {
    private final View view;

    public SingleViewPagerAdapter(View view2) {
        this.view = Preconditions.checkNotNull(view2);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The view must have no parent at this point, or addView throws IllegalStateException.
        container.addView(this.view);
        return this.view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.view);
    }

    @Override
    public final boolean isViewFromObject(View view2, Object object) {
        return view2 == object;
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
