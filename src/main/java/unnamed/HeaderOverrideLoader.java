/*
 * Reshapes each view model produced by the Porcelain page mapper. The page title is replaced with
 * the one given at construction, and any header is rebuilt with the glue header component id. The
 * transform is created once per loader and applied with map to the mapped stream.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import rx.Observable;
import rx.functions.Func1;

@Deprecated
final class HeaderOverrideLoader extends PorcelainPageMapper {
    private final Func1<HubsViewModel, HubsViewModel> headerTransformer;

    HeaderOverrideLoader(final String title) {
        headerTransformer = new Func1<HubsViewModel, HubsViewModel>() {
            @Override
            public final HubsViewModel call(HubsViewModel hubsViewModel) {
                HubsComponentModel header = hubsViewModel.header();
                // A page without a header keeps a null header rather than gaining one.
                return hubsViewModel.toBuilder().title(title).header(header == null ? null : header.toBuilder().componentId(HubsGlueComponent.HEADER).build()).build();
            }
        };
    }

    @Override
    public final Observable<? extends HubsViewModel> mapToComponents(Observable<PorcelainJsonPage> observable2) {
        return super.mapToComponents(observable2).map(this.headerTransformer);
    }
}
