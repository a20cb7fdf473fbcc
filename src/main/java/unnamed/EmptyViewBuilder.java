package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

/** Builds a page that shows only an empty-state component: an icon, a title and a subtitle. */
public final class EmptyViewBuilder {
    public SpotifyIconV2 icon;
    public String title;
    public String subtitle;
    public String id;

    // The byte parameter only marks the builder's one constructor, as its callers write it.
    public EmptyViewBuilder(byte unused) {
    }

    public HubsViewModel build() {
        HubsComponentModelBuilder component = HubsImmutableComponentModel.builder()
                .id(id)
                .componentId(HubsGlueComponent.EMPTY_STATE)
                .text(HubsImmutableComponentText.builder().title(title).subtitle(subtitle));
        if (icon != null) {
            component = component.images(HubsImmutableComponentImages.builder().icon(icon));
        }
        return HubsImmutableViewModel.builder().id(id).body(component.build()).build();
    }
}
