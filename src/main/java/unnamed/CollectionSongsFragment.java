/*
 * Builds the liked songs screen: a CollectionListView of tracks, playing through a Player tied to
 * this screen's view URI and feature identifier. With the NFT playback flag off the list is the
 * whole view; with it on, an "Add songs" button sits above the list and opens assisted curation in
 * LIKED_SONGS mode on the collection tracks URI.
 */
package unnamed;

import com.spotify.android.flags.Flags;

/** The collection songs screen that a link opens (see ScreenFragment). */
public class CollectionSongsFragment extends ScreenFragment {
    public static CollectionSongsFragment newInstance(Flags flags, String username, boolean offline) {
        return withArguments(new CollectionSongsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "offline", offline);
    }

    /** The page's content (see CollectionListView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // A new Player is made each time the view is created, resolved through a ManagedResolver
        // bound to the activity and this fragment.
        com.spotify.mobile.android.cosmos.player.v2.Player player = ServiceLocator.get(com.spotify.mobile.android.cosmos.player.v2.PlayerFactory.class)
                .create(new com.spotify.cosmos.android.ManagedResolver(getActivity(), this), getViewUri().toString(), getFeatureIdentifier(), getFeatureIdentifier());
        android.view.View list = new CollectionListView(inflater.getContext(), getFlags(), CollectionListView.Kind.TRACKS,
                CollectionListView.title(inflater.getContext(), CollectionListView.Kind.TRACKS), args().getString(ARG_USERNAME), player, null).getView();
        // Flag off: the track list alone is the view and no button is made.
        if (!PlaybackFlags.isNftEnabled(getFlags())) {
            return list;
        }
        // On the free tier, "Add songs" opens the mix editor over the liked songs (LIKED_SONGS); its edits are saved into the collection.
        android.widget.LinearLayout page = new android.widget.LinearLayout(inflater.getContext());
        page.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.Button addSongs = new android.widget.Button(inflater.getContext());
        addSongs.setText(R.string.header_view_holder3_title);
        addSongs.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startActivity(com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.createEditIntent(getActivity(), getFlags(),
                        com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.Mode.LIKED_SONGS,
                        com.spotify.music.libs.viewuri.ViewUri.SCHEME + "collection:tracks"));
            }
        });
        page.addView(addSongs);
        // Height 0 with weight 1 lets the list take all the height the button leaves.
        page.addView(list, new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }
}
