/*
 * Gathers what the Find page needs to load its models: the resolver source, a placeholder
 * transformer, the offline component factory and a session-state stream. SessionHubsModelFunction
 * reads the first three fields, and FindFragment.onStart subscribes to the stream.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.defaults.components.common.HubsCommonComponent;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.service.session.SessionState;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;

public final class FindHubsModelSource {
    final PlaceholderTransformer<HubsViewModel> cachedModel;
    final FindComponentFactory componentFactory;
    final FindResolverSource resolverSource;
    public final Observable<SessionState> sessionState;

    public FindHubsModelSource(Context context, Flags flags) {
        // The session stream emits only when the connected flag changes, and debounce lets a
        // change through after 100 ms without another one. The placeholder is the default Find
        // model with a loading-spinner overlay, passed to PlaceholderTransformer.create together
        // with 800.
        this(new FindResolverSource(new FindModelTransformer(context)), PlaceholderTransformer.create(800, new FindComponentsHolder(context).factory.createDefaultModel().toBuilder().overlays(HubsImmutableComponentModel.builder().identifier(HubsCommonComponent.LOADING_SPINNER).build()).build()), new FindComponentFactory(context, flags), ServiceLocator.get(NavigationObservableHolder.class).sessionState.distinctUntilChanged(new Func1<SessionState, Boolean>() {
            @Override
            public final Boolean call(SessionState sessionState) {
                return Boolean.valueOf(sessionState.connected());
            }
        }).debounce(100, TimeUnit.MILLISECONDS));
    }

    private FindHubsModelSource(FindResolverSource findResolverSource, PlaceholderTransformer<HubsViewModel> placeholderTransformer, FindComponentFactory findComponentFactory, Observable<SessionState> observable) {
        // Every dependency is null-checked once here, so readers of the fields need no checks.
        this.resolverSource = Preconditions.checkNotNull(findResolverSource);
        this.cachedModel = (PlaceholderTransformer) Preconditions.checkNotNull(placeholderTransformer);
        this.componentFactory = Preconditions.checkNotNull(findComponentFactory);
        this.sessionState = (Observable) Preconditions.checkNotNull(observable);
    }
}
