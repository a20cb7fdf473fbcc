package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

import rx.Observable;
import rx.functions.Func1;

/** Wrappers of hubs page loading: error states shown in place of a failed page. */
public final class HubsComponents {
    private HubsComponents() {
    }

    /** A page showing only an empty-state component with the icon, title and subtitle. */
    public static HubsViewModel emptyState(SpotifyIconV2 icon, String title, String subtitle) {
        HubsComponentModel emptyState = HubsImmutableComponentModel.builder()
                .setId("empty-state")
                .setComponentId(HubsGlueComponent.EMPTY_STATE)
                .setText(HubsImmutableComponentText.builder().title(title).subtitle(subtitle).build())
                .setImages(HubsImmutableComponentImages.builder().icon(icon).build())
                .build();
        return HubsImmutableViewModel.builder().setBodyArray(emptyState).build();
    }

    /** The loading of the page, showing an error state (title, subtitle) when it fails. */
    public static HubsContentAction create(final HubsContentAction action, final String errorTitle, final String errorSubtitle) {
        return new HubsContentAction() {
            @Override
            @SuppressWarnings("unchecked")
            protected Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                Observable<HubsViewModel> models = (Observable<HubsViewModel>) action.perform(key, triggerInfo);
                return models.onErrorReturn(new Func1<Throwable, HubsViewModel>() {
                    @Override
                    public HubsViewModel call(Throwable error) {
                        return emptyState(SpotifyIconV2.ERROR, errorTitle, errorSubtitle);
                    }
                });
            }
        };
    }
}
