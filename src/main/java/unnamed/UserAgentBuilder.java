package unnamed;

import android.os.Build;

/** The user agent string the ad requests carry: app version, OS version and display size. */
public final class UserAgentBuilder {
    private UserAgentBuilder() {
    }

    public static String build(UserAgentInfo info) {
        StringBuilder agent = new StringBuilder("Android/").append(VersionInfo.APP_VERSION_NAME)
                .append(" (Android ").append(Build.VERSION.RELEASE);
        if (info != null) {
            agent.append("; ").append(info.getDisplayWidth()).append('x').append(info.getDisplayHeight());
        }
        return agent.append(')').toString();
    }
}
