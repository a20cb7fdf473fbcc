package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SingleViewPagerAdapter extends vi {
    private final View view;

    public SingleViewPagerAdapter(View view2) {
        this.view = (View) ekz.a(view2);
    }

    @Override
    public final Object a(ViewGroup container, int position) {
        // The view is attached here and detached in the three-argument method, so it must have no
        // other parent at this point.
        container.addView(this.view);
        return this.view;
    }

    @Override
    public final void a(ViewGroup container, int position, Object object) {
        container.removeView(this.view);
    }

    @Override
    public final boolean a(View view2, Object object) {
        // The page key is the view itself, so identity comparison matches it.
        return view2 == object;
    }

    @Override
    public final int b() {
        return 1;
    }
}
