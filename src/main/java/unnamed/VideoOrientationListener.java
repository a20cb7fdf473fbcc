/*
 * Shows or hides the presenter's controls on the fullscreen video screen as the sensor orientation
 * changes. On each callback it reads the presenter's OrientationHelper and its
 * waitingForAllowedOrientation flag, and it clears that flag the first time an allowed angle
 * arrives.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import com.spotify.mobile.android.spotlets.videoplayer.FullscreenVideoActivity;
import com.spotify.mobile.android.spotlets.videoplayer.VideoPresenter;

public final class VideoOrientationListener extends OrientationEventListener {

    private FullscreenVideoActivity activity;

    public VideoOrientationListener(FullscreenVideoActivity fullscreenVideoActivity, Context context) {
        super(context);
        activity = fullscreenVideoActivity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        VideoPresenter videoPresenter = FullscreenVideoActivity.getPresenter(activity);

        // While the presenter waits, every disallowed angle is dropped; the first allowed one
        // clears the wait and falls through.
        if (videoPresenter.waitingForAllowedOrientation) {
            if (!videoPresenter.orientationHelper.isAllowedOrientation(orientation)) {
                return;
            } else {
                videoPresenter.waitingForAllowedOrientation = false;
            }
        }

        // With system auto-rotate off, nothing changes.
        if (!videoPresenter.orientationHelper.isAutoRotateEnabled()) {
            return;
        } else if (videoPresenter.orientationHelper.isAllowedOrientation(orientation)) {
            videoPresenter.view.setControlsVisible(true);
        } else {
            OrientationHelper orientationHelper = videoPresenter.orientationHelper;
            boolean isAllowedOrientation = false;
            // Angles of the opposite kind hide the controls: for a type 1 device, 10 degrees is a
            // landscape angle and hides them. Angles in neither range, such as 45, leave the
            // controls as they are.
            if (orientationHelper.orientationType == 1) {
                isAllowedOrientation = OrientationHelper.isLandscapeAngle(orientation);
            } else if (orientationHelper.orientationType == 2) {
                isAllowedOrientation = OrientationHelper.isPortraitAngle(orientation);
            }
            if (isAllowedOrientation) {
                videoPresenter.view.setControlsVisible(false);
            }
        }
    }
}
