/*
 * Factory that makes a new DualListViewBinder on each createBinder call, all given the same
 * SHARED_VIEW_POOL, a static constant inherited from the interface; INSTANCE is created eagerly
 * with the class.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.HubsViewBinder;

public final class DualListViewBinderFactory implements HubsViewBinderFactory {
    private static final DualListViewBinderFactory INSTANCE = new DualListViewBinderFactory();

    DualListViewBinderFactory() {
    }

    static DualListViewBinderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final HubsViewBinder createBinder(BinderConfig config, Context context) {
        return new DualListViewBinder(context, config, SHARED_VIEW_POOL, (byte) 0);
    }
}
