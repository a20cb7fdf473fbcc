/*
 * Maps a stream of porcelain JSON pages to hubs view models, converting each page with
 * HubsPageConverter.toViewModel.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import rx.Observable;
import rx.functions.Func1;

@Deprecated
public class PorcelainPageMapper extends PageResolverBase<PorcelainJsonPage> {

    private static final Func1<PorcelainJsonPage, HubsViewModel> pageToModelFunction = new Func1<PorcelainJsonPage, HubsViewModel>() {
        @Override
        public HubsViewModel call(PorcelainJsonPage porcelainPage) {
            return HubsPageConverter.toViewModel(porcelainPage);
        }
    };

    protected PorcelainPageMapper() {
        super(PorcelainJsonPage.class);
    }

    @Override
    public Observable<? extends HubsViewModel> mapToComponents(Observable<PorcelainJsonPage> model) {
        // observeOn moves each emission onto the computation scheduler from the service locator,
        // so the page walk and card conversion run there, not on the emitting thread.
        return model.observeOn(ServiceLocator.get(SchedulerProvider.class).getComputationScheduler())
                .map(pageToModelFunction);
    }
}
