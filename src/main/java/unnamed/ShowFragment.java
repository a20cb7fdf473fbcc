package unnamed;

import android.content.Intent;
import com.spotify.android.flags.Flags;

/** The show screen that a link opens (see ScreenFragment). */
public class ShowFragment extends ScreenFragment {
    public static ShowFragment newInstance(String uri, Flags flags, String episodeUri, boolean autoPlay) {
        return withArguments(new ShowFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_FLAGS, flags, "episode_uri", episodeUri, "auto_play", autoPlay);
    }

    /** The episode a show link's intent asks to open the show at, or null. */
    public static String getEpisodeUri(Intent intent) {
        return intent.getStringExtra("episode_uri");
    }

    /** Whether a show link's intent asks to start playing. */
    public static boolean shouldAutoPlay(Intent intent) {
        return intent.getBooleanExtra("auto_play", false);
    }
}
