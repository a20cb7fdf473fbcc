package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.layout_traits.TraitsLayoutManager;

/**
 * Both d() and e() always return false. The third constructor argument comes from an integer
 * resource.
 */
final class NonScrollingLayoutManager extends TraitsLayoutManager {

    public NonScrollingLayoutManager(Context context, BinderConfig binderConfig) {
        super(context, LayoutTraitsProvider.create(context, binderConfig), context.getResources().getInteger(2131755013));
    }

    public final boolean d() {
        return false;
    }

    public final boolean e() {
        return false;
    }

}
