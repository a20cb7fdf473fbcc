/*
 * Shares one immutable bundle that sets "glue.split.landscape" to true, and reads that flag back
 * from a view model, where a missing key counts as false.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

public final class SplitLandscapeBundles {

    private static final HubsBundle splitLandscapeBundle = HubsImmutableComponentBundle.builder().putBoolean("glue.split.landscape", true).build();

    public static HubsBundle getSplitLandscapeBundle() {
        return splitLandscapeBundle;
    }

    public static boolean isSplitLandscape(HubsViewModel model) {
        return model.custom().boolValue("glue.split.landscape", false);
    }
}
