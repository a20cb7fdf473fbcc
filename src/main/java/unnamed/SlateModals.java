package unnamed;

import com.spotify.music.spotlets.slate.SlateModalActivity;

/** Joins a slate modal activity to its graph, built on the app's root component. */
public final class SlateModals {
    private SlateModals() {
    }

    public static void inject(SlateModalActivity activity) {
        SlateModalActivityComponentBuilder builder =
                new SlateModalActivityComponentBuilder((ApplicationComponent) MusicApplication.component(activity), (byte) 0);
        builder.seedInstance(activity);
        builder.build().inject(activity);
    }
}
