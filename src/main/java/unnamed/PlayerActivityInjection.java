package unnamed;

import com.spotify.mobile.android.ui.activity.PlayerActivity;

/** Injects a PlayerActivity through its activity graph (PlayerActivityComponent), for code outside this package. */
public final class PlayerActivityInjection {
    private PlayerActivityInjection() {
    }

    public static void inject(PlayerActivity activity) {
        PlayerActivityBuilder builder = new PlayerActivityBuilder(MusicApplication.component(activity));
        builder.seedInstance(activity);
        builder.build().inject(activity);
    }
}
