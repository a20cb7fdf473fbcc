package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity;

/** Joins a dynamic upsell dialog to its graph, built on the app's root component. */
public final class DynamicUpsellDialogs {
    private DynamicUpsellDialogs() {
    }

    public static void inject(DynamicUpsellDialogActivity activity) {
        new DynamicUpsellDialogActivityComponent((ApplicationComponent) MusicApplication.component(activity),
                new UpsellModule(activity), (byte) 0).inject(activity);
    }
}
