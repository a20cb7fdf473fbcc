/*
 * Builds a FolderPageView and loads the profile user's playlists only while that view is attached
 * to a window. Every list the load emits is shown on the main thread. Each attach starts a fresh
 * load, and each detach cancels the latest one.
 */
package unnamed;

/** The profile playlists screen that a link opens (see ScreenFragment). */
public class ProfilePlaylistsFragment extends ScreenFragment {
    public static ProfilePlaylistsFragment newInstance(String uri) {
        return withArguments(new ProfilePlaylistsFragment(), ScreenFragment.ARG_URI, uri);
    }

    /** The playlists the profile's user owns, from the rootlist (folders flattened). */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        final FolderPageView page = new FolderPageView(inflater.getContext(), getFlags(), args().getString(ARG_TITLE));
        // Worked out once per view. When the uri is not a user link this is null, and the load
        // then keeps every playlist.
        final String username = ProfilePlaylists.username(getUri());
        page.getView().addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            // Starts out unsubscribed so a detach that comes before any attach has something
            // harmless to cancel.
            private rx.Subscription subscription = rx.subscriptions.Subscriptions.unsubscribed();

            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                // The reference is overwritten on each attach, which assumes attach and detach
                // alternate, as window attachment does.
                subscription = ProfilePlaylists.load(username).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<java.util.List<Playlist2>>() {
                            @Override
                            public void call(java.util.List<Playlist2> playlists) {
                                // Each emission replaces the playlists shown.
                                page.showPlaylists(playlists);
                            }
                        }, ErrorMessages.errorLogAction("Could not load the profile's playlists"));
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                subscription.unsubscribe();
            }
        });
        return page.getView();
    }
}
