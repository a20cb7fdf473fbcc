/*
 * Holds what the running feature needs to start tempo screens, and chooses between automatic tempo
 * detection and manual tempo entry. RecentlyPlayedNavigator also reads its package-private fields
 * directly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.running.auto.TempoDetectionActivity;
import com.spotify.mobile.android.spotlets.running.manual.ManualTempoActivity;

public final class TempoLauncher {

    final Context context;
    final String username;
    final Flags flags;
    final Bundle extras;
    final EventLogger eventLogger;

    public TempoLauncher(
            final Context context,
            final EventLogger eventLogger,
            final String username,
            final Flags flags,
            final Bundle extras) {

        // Each argument passes through Preconditions2.checkNotNull before being stored.
        this.context = Preconditions2.checkNotNull(context);
        this.eventLogger = Preconditions2.checkNotNull(eventLogger);
        this.username = Preconditions2.checkNotNull(username);
        this.flags = Preconditions2.checkNotNull(flags);
        this.extras = Preconditions2.checkNotNull(extras);
    }

    public final void launchTempoActivity(
            final LinkUri uri,
            final boolean useTempoDetection) {

        Intent launchIntent;

        // Detection receives only the link's base URI, while the manual screen receives the full
        // link.
        if (useTempoDetection) {
            launchIntent = TempoDetectionActivity.createIntent(context, uri.baseUri(), username);

        } else {
            launchIntent = ManualTempoActivity.createIntent(context, uri, username);
        }
        context.startActivity(launchIntent);
    }

    public final boolean hasAccelerometer() {
        final PackageManager packageManager = context.getPackageManager();
        // Both the tempo-detection feature flag and an accelerometer on the device are needed; the
        // package manager is only asked about the sensor when the flag is on.
        return flags.get(FeatureFlagKeys.TEMPO_DETECTION) &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }
}
