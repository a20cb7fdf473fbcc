/*
 * Serves the media browser root for a car head unit. registerRoot records the root id it is given,
 * and when that id normalizes to the car-specific root it installs a loader for the car-home view
 * that also sends a platform signal; any other id gets the default loader. mapRootId reads the
 * same stored id, so it can only return the car root id after registerRoot has run.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.media.browser.loaders.browse.SpaceItemsMediaItemLoader;

public final class AndroidAutoRoot extends MediaBrowserRoot {

    /**
     * Set only by registerRoot, then read by isAndroidAutoRoot, mapRootId and getParentId.
     */
    private String parentId;

    AndroidAutoRoot(String id, String packageName, MediaServiceBinder mediaServiceBinder, RootOptions rootOptions) {
        super(id, packageName, mediaServiceBinder, rootOptions);
    }

    private boolean isAndroidAutoRoot() {
        return "spotify_media_browser_root_android_auto".equals(RootIds.normalize(this.parentId));
    }

    @Override
    protected final RootInfo buildRootInfo(String callingPackage) {
        return new RootInfoBuilder("AndroidAuto").setPackageName(callingPackage).setConnectionType("bluetooth_or_usb").setCategory("car").build();
    }

    @Override
    public final String getParentId() {
        return this.parentId;
    }

    @Override
    protected final String mapRootId(String rootId) {
        String normalizedId = RootIds.normalize(rootId);
        // The generic root becomes the car root only after registration has stored a car parent
        // id; before that, or for any other parent, the normalized id passes through unchanged.
        if ("spotify_media_browser_root".equals(normalizedId) && isAndroidAutoRoot()) {
            return "spotify_media_browser_root_android_auto";
        }
        return normalizedId;
    }

    @Override
    public final void registerRoot(Context context, FlagsSource flags, String rootId) {
        // Must be stored before the check below, because isAndroidAutoRoot reads this field.
        this.parentId = rootId;
        Logger.debug("registerRootWithMediaBrowser. CurrentParentId = %s", this.parentId);
        String mappedRootId = RootIds.normalize(rootId);
        if (isAndroidAutoRoot()) {
            // The debug flag changes only the signal value sent with the car-home request.
            SpaceItemsMediaItemLoader spaceItemsMediaItemLoader = new SpaceItemsMediaItemLoader(
                    new ModelTools(context), context, "/vanilla/v1/views/hub2/car-home", null, flags, mappedRootId, SpaceItemsMediaItemLoader.ContentModel.DEFAULT, flags.getFlags().isEnabled(FeatureFlagKeys.ANDROID_AUTO_DEBUG) ? ImmutableMap.of("signal", "car-platform:android-auto-debug") : ImmutableMap.of("signal", "car-platform:android-auto"));
            loaderHost.setLoader(spaceItemsMediaItemLoader);
            // Returning here keeps the default loader from replacing the car loader.
            return;
        }
        loaderHost.setDefaultLoader(context, mappedRootId);
    }
}
