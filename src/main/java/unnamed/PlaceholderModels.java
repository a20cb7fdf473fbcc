package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/** Placeholder pages shown in place of empty hubs content. */
public final class PlaceholderModels {
    private PlaceholderModels() {
    }

    /** A page showing only an empty-state component with the icon, title and subtitle. */
    public static HubsViewModel emptyState(SpotifyIconV2 icon, String title, String subtitle) {
        return HubsComponents.emptyState(icon, title, subtitle);
    }
}
