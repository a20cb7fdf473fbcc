/*
 * Lists one rootlist level's playlists and folders so that the tracks in the arguments can be
 * added to one of them. onStart loads the level: the root through the injected folderList, or a
 * folder through FolderList.load with the folder loader factory. show() then fills the rows list
 * and the adapter side by side. A folder click pushes a new instance of this fragment for that
 * folder. A playlist click appends the tracks through the track appender and, on success, finishes
 * the activity with the playlist URI. The loading subscription lives from onStart to onStop, and
 * the adding subscription until onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.playlist.activity.CreateRenamePlaylistActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Picks the playlist to add tracks to: the writable playlists and the folders of one rootlist
 * level. A folder opens its own level, a playlist gets the tracks appended (and the activity
 * finishes with RESULT_OK), "New playlist" creates one holding the tracks.
 */
public class AddToPlaylistFragment extends CellTrackingFragment {
    /**
     * Argument keys: the track URIs to add, the folder level to show (null for the root), and a
     * playlist URI to leave out of the list.
     */
    static final String ARG_TRACKS = "track_uris";
    static final String ARG_FOLDER = "folder_uri";
    static final String ARG_EXCLUDED = "excluded_playlist_uri";

    /**
     * Set by AddToPlaylistFragment_MembersInjector during the onAttach injection; null before
     * that.
     */
    Context context;
    FolderDataLoaderFactory folderDataLoaderFactory;
    FolderList folderList;
    PlaylistTrackAppender trackAppender;

    /**
     * Kept in step with the adapter's strings: rows.get(i) is the playlist behind list position i,
     * which the item click handler relies on.
     */
    private final List<Playlist2> rows = new ArrayList<Playlist2>();
    private ArrayAdapter<String> adapter;
    private TextView title;
    /**
     * Start as empty subscriptions, so unsubscribe can be called before any load or append has
     * started.
     */
    private Subscription loading = Subscriptions.empty();
    private Subscription adding = Subscriptions.empty();

    public static AddToPlaylistFragment newInstance(ArrayList<String> trackUris, String folderUri, String excludedPlaylistUri) {
        AddToPlaylistFragment fragment = new AddToPlaylistFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_TRACKS, trackUris);
        args.putString(ARG_FOLDER, folderUri);
        args.putString(ARG_EXCLUDED, excludedPlaylistUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs here, before onCreateView and onStart use the injected fields.
        PlaylistActivityInjection.injectFragment(this);
    }

    ArrayList<String> trackUris() {
        // Missing arguments or a missing key give an empty list, never null.
        ArrayList<String> uris = getArguments() == null ? null : getArguments().getStringArrayList(ARG_TRACKS);
        return uris == null ? new ArrayList<String>() : uris;
    }

    String folderUri() {
        return getArguments() == null ? null : getArguments().getString(ARG_FOLDER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(ctx);
        title.setTextSize(20f);
        title.setText("Add to playlist");
        root.addView(title);
        Button create = new Button(ctx);
        create.setText("New playlist");
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new-playlist screen receives the tracks and the current folder. This
                // activity finishes right away, without setting a result here.
                startActivity(CreateRenamePlaylistActivity.createIntent(getActivity(), trackUris(), folderUri()));
                getActivity().finish();
            }
        });
        root.addView(create);
        ListView list = new ListView(ctx);
        adapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClicked(rows.get(position));
            }
        });
        // Zero height with weight 1 makes the list take the space left under the title and the
        // button.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drops a load left over from an earlier start, so two loads never both call show.
        loading.unsubscribe();
        String folder = folderUri();
        // Results are moved to the main thread because show touches the adapter and the title
        // view.
        loading = (folder == null ? folderList.load() : FolderList.load(folderDataLoaderFactory, folder))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlaylistItemsPage>() {
                    @Override
                    public void call(PlaylistItemsPage page) {
                        show(page);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Could not load the playlists to add to", new Object[0]);
                    }
                });
    }

    @Override
    public void onStop() {
        // Only loading stops with the fragment; adding is kept until onDestroy, so an append that
        // is still running can still finish the activity.
        loading.unsubscribe();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        adding.unsubscribe();
        super.onDestroy();
    }

    void show(PlaylistItemsPage page) {
        // Both lists are cleared together to stay aligned. A null page leaves the list empty.
        rows.clear();
        adapter.clear();
        if (page == null) {
            return;
        }
        // Only a folder level is retitled with the folder's name; the root keeps "Add to
        // playlist".
        if (folderUri() != null && page.getName() != null) {
            title.setText(page.getName());
        }
        String excluded = getArguments() == null ? null : getArguments().getString(ARG_EXCLUDED);
        for (Playlist2 item : page.getItems()) {
            // Skips null items, headers and the playlist passed as excluded. A skipped item gets
            // no row, so positions stay aligned.
            if (item == null || item.isHeader() || (excluded != null && excluded.equals(item.getUri()))) {
                continue;
            }
            rows.add(item);
            // Folder rows get a trailing "›" to mark that they open another level.
            adapter.add(item.isFolder() ? item.getName() + " \u203a" : item.getName());
        }
    }

    void onRowClicked(Playlist2 row) {
        if (row.isFolder()) {
            PlaylistItemsPage folder = row.getFolder();
            // A folder row without a folder page gives a null URI, which the new instance treats
            // as the root level.
            String uri = folder != null ? folder.getUri() : null;
            // Replaces this fragment in its own container and adds the change to the back stack,
            // so Back returns to this level. The tracks and the excluded URI carry over.
            getFragmentManager().beginTransaction()
                    .replace(getId(), newInstance(trackUris(), uri,
                            getArguments() == null ? null : getArguments().getString(ARG_EXCLUDED)))
                    .addToBackStack(null)
                    .commit();
            return;
        }
        final String playlistUri = row.getUri();
        // A second click drops the subscription to the earlier append. Whether that append itself
        // stops is up to the appender.
        adding.unsubscribe();
        adding = trackAppender.appendTracks(trackUris(), playlistUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean added) {
                        Activity activity = getActivity();
                        // The fragment may have left its activity by the time the answer arrives,
                        // and then the answer is ignored.
                        if (activity == null) {
                            return;
                        }
                        // Boolean.TRUE.equals treats a null answer as a failure and shows the
                        // toast.
                        if (Boolean.TRUE.equals(added)) {
                            activity.setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("playlist_uri", playlistUri));
                            activity.finish();
                        } else {
                            Toast.makeText(activity, "Could not add to playlist", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // A failed append is only logged: no toast is shown and the activity stays
                        // open.
                        Logger.error(error, "Adding to %s failed", playlistUri);
                    }
                });
    }
}
