/*
 * Media browser root for wearable clients: it reports a wearable on a bluetooth or USB connection
 * and, at registration, installs the default loader for the normalized parent id without storing
 * that id.
 */
package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;

public final class AndroidWearRoot extends MediaBrowserRoot {

    AndroidWearRoot(String id, String packageName, MediaServiceBinder mediaServiceBinder, RootOptions rootOptions) {
        super(id, packageName, mediaServiceBinder, rootOptions);
    }

    @Override
    protected final RootInfo buildRootInfo(String callingPackage) {
        return new RootInfoBuilder("AndroidWear").setPackageName(callingPackage).setConnectionType("bluetooth_or_usb").setCategory("wearable").build();
    }

    @Override
    public final void registerRoot(Context context, FlagsSource flagsSource, String parentId) {
        // The debug log shows the raw id, while the loader gets the normalized one.
        String mappedRootId = RootIds.normalize(parentId);
        Logger.debug("registerRootWithMediaBrowser. CurrentParentId = %s", parentId);
        loaderHost.setDefaultLoader(context, mappedRootId);
    }
}
