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

    private ShowPageView page;

    /** The show's page (see ShowPageView), read from the core; plays the episode asked for. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        com.spotify.cosmos.android.Resolver resolver = new com.spotify.cosmos.android.ManagedResolver(getActivity(), this);
        com.spotify.mobile.android.cosmos.player.v2.Player player = ServiceLocator.get(com.spotify.mobile.android.cosmos.player.v2.PlayerFactory.class)
                .create(resolver, getViewUri().toString(), getFeatureIdentifier(), getFeatureIdentifier());
        String episodeUri = args().getString("episode_uri");
        page = new ShowPageView(inflater.getContext(), resolver, player, getUri())
                .playOnLoad(args().getBoolean("auto_play") ? episodeUri : null).load();
        return page.getView();
    }

    @Override
    public void onDestroyView() {
        if (page != null) {
            page.stop();
        }
        super.onDestroyView();
    }

    public ShowPageView getPage() {
        return page;
    }

    /** Whether a show link's intent asks to start playing. */
    public static boolean shouldAutoPlay(Intent intent) {
        return intent.getBooleanExtra("auto_play", false);
    }
}
