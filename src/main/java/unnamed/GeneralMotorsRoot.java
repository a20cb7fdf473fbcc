/*
 * Media browser root for one car audio package: it reports a car on the gm_audio_stage connection
 * and, at registration, installs a dedicated loader built for the normalized parent id in place of
 * the default loader.
 */
package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;

public final class GeneralMotorsRoot extends MediaBrowserRoot {

    GeneralMotorsRoot(String id, String packageName, MediaServiceBinder mediaServiceBinder, RootOptions rootOptions) {
        super(id, packageName, mediaServiceBinder, rootOptions);
    }

    @Override
    protected final RootInfo buildRootInfo(String callingPackage) {
        return new RootInfoBuilder("GeneralMotors").setPackageName(callingPackage).setConnectionType("gm_audio_stage").setCategory("car").build();
    }

    @Override
    public final void registerRoot(Context context, FlagsSource flagsSource, String parentId) {
        String mappedRootId = RootIds.normalize(parentId);
        Logger.debug("registerRootWithMediaBrowser. CurrentParentId = %s", parentId);
        loaderHost.setLoader(new GmAudioRootLoader(context, mappedRootId));
    }
}
