/*
 * View binder factory that picks between two other factories on each createBinder call: a tablet
 * context gets the primary factory's binder, any other context gets the fallback's.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.HubsViewBinder;

final class ConditionalViewBinderFactory implements HubsViewBinderFactory {
    private final HubsViewBinderFactory primary;
    private final HubsViewBinderFactory fallback;

    private ConditionalViewBinderFactory(HubsViewBinderFactory primaryFactory, HubsViewBinderFactory fallbackFactory) {
        primary = Preconditions2.checkNotNull(primaryFactory);
        fallback = Preconditions2.checkNotNull(fallbackFactory);
    }

    static HubsViewBinderFactory of(HubsViewBinderFactory primaryFactory, HubsViewBinderFactory fallbackFactory) {
        return new ConditionalViewBinderFactory(primaryFactory, fallbackFactory);
    }

    @Override
    public HubsViewBinder createBinder(BinderConfig binderConfig, Context context) {
        // The check uses the Context passed to this call, not one fixed at construction, so the
        // same factory can return different binder types for different contexts.
        if(DeviceUtils.isTablet(context)) {
            return this.primary.createBinder(binderConfig, context);
        } else {
            return this.fallback.createBinder(binderConfig, context);
        }
    }
}
