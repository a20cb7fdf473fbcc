/*
 * Builds the setup URI for the running recently-played page and launches tempo links, taking the
 * username, flags, logger, context and extras from the TempoLauncher.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.mobile.android.util.localization.SpotifyLocale;
import com.spotify.music.libs.viewuri.ViewUris;

public final class RecentlyPlayedNavigator {

    private final TempoLauncher config;

    RecentlyPlayedNavigator(TempoLauncher config) {
        this.config = config;
    }

    public String buildSetupUri() {
        TempoLauncher config = this.config;
        String locale = SpotifyLocale.current();
        DebugFlag debugFlag = DebugFlag.RUNNING_SETUP;
        String username = config.username;
        String localeQuery = RunningLinks.localeQuery(locale);
        String userPath;
        // An empty or null username leaves the user part out; otherwise it is URI-encoded, so a
        // username "a b" gives the path part user/a%20b/ before setup.
        if (TextUtils.isEmpty(username)) {
            userPath = "";
        } else {
            userPath = "user/" + Uri.encode(username) + '/';
        }
        return "hm://rttb-view/v1/recommendation/" + userPath + "setup?platform=android&" + localeQuery;
    }

    public boolean handleTempoLink(String link) {
        LinkUri uri = LinkUri.parse(link);
        // A link that is not a mix or playlist link returns false without logging, so callers fall
        // back to their own handling. A handled link is logged first, then opened through the
        // tempo activity, or through an intent carrying the launcher's extras when the tempo
        // feature check passes.
        if (!RunningLinks.isTempoLink(uri)) {
            return false;
        }
        TempoLauncher config = this.config;
        String uriString = uri.toUriString();
        config.eventLogger.log(ViewUris.RUNNING.toString(), uriString,
                new ClientEvent(ClientEvent.Event.RUNNING, ClientEvent.SubEvent.TEMPO_LINK_CLICKED));
        if (!TempoFeatureCheck.isEnabled(this.config.flags)) {
            boolean hasAccelerometer = this.config.hasAccelerometer();
            this.config.launchTempoActivity(uri, hasAccelerometer);
        } else {
            IntentBuilder intentBuilder = IntentFactory2.create(config.context, uri.toUriString());
            intentBuilder.putExtras(config.extras);
            config.context.startActivity(intentBuilder.intent);
        }
        return true;
    }
}
