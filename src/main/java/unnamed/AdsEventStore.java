/*
 * Holds an Android context and a preferences store, plus a typed resolver that maps responses to
 * Event objects.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.ads.model.Event;

public final class AdsEventStore {

    final Context context;
    final PreferencesStore preferencesStore;
    final RxTypedResolver<Event> eventResolver;

    public AdsEventStore(Context context, PreferencesStore preferencesStore) {
        // The resolver wraps the shared RxResolver from the service locator and is built before
        // either argument is checked.
        this.eventResolver = new RxTypedResolver(Event.class, ServiceLocator.get(RxResolver.class));
        this.context = Preconditions2.checkNotNull(context);
        this.preferencesStore = Preconditions2.checkNotNull(preferencesStore);
    }
}
