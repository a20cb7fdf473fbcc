/*
 * Supplies what SessionHubsModelFunction shows while the session is disconnected: two localized
 * strings, a FindHubsModelFactory and a flag. The flag chooses between a compact body-only model
 * and the default Find model with an overlay. buildSearchHeader turns the two strings into an
 * empty-state component with an offline icon.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;

public final class FindComponentFactory {
    public final String headerTitle;
    public final FindHubsModelFactory modelFactory;
    public final String searchHint;
    public final boolean useCompactLayout;

    public FindComponentFactory(Context context, Flags flags) {
        this.modelFactory = new FindHubsModelFactory(context);
        this.headerTitle = context.getString(2131362647);
        this.searchHint = context.getString(2131362646);
        // The flag is read once and stored, so later calls see the value from construction time.
        this.useCompactLayout = PlaybackFlags.isEnabled(flags);
    }

    public static HubsComponentModel buildSearchHeader(String str, String str2) {
        return HubsImmutableComponentModel.builder().identifier(HubsGlueComponent.EMPTY_STATE).text(HubsImmutableComponentText.builder().title(str).subtitle(str2)).images(HubsImmutableComponentImages.builder().icon(SpotifyIconV2.OFFLINE)).build();
    }
}
