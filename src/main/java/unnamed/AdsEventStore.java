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
        // The resolver comes from ServiceLocator, so an RxResolver must already be registered
        // there before construction.
        this.eventResolver = new RxTypedResolver(Event.class, (RxResolver) ServiceLocator.get(RxResolver.class));
        this.context = (Context) Preconditions2.checkNotNull(context);
        this.preferencesStore = (PreferencesStore) Preconditions2.checkNotNull(preferencesStore);
    }
}
