/*
 * Shows a name field and a button that create a playlist, create one from a source link's tracks,
 * or rename an existing one, depending on which intent builder started the activity. onCreate
 * picks a request object from the extras. submit sends the trimmed name through that object,
 * appends any tracks to a new playlist, then finishes with the playlist URI. The static
 * createPlaylist and renamePlaylist helpers block the calling thread on the core's answer and turn
 * any runtime failure into a logged null.
 */
package com.spotify.mobile.android.spotlets.playlist.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ClientEventLogger;
import unnamed.CreatePlaylistRequest;
import unnamed.HostActivity;
import unnamed.LinkTrackResolver;
import unnamed.PlaylistActivityInjection;
import unnamed.PlaylistCreator;
import unnamed.PlaylistNameRequest;
import unnamed.PlaylistTrackAppender;
import unnamed.RenamePlaylistRequest;
import unnamed.ServiceLocator;

/**
 * Names a new playlist (optionally in a folder, with tracks to put in it or the tracks of a source
 * link) or renames an existing one: a name field and a button. Finishes with RESULT_OK and the
 * playlist's URI ("playlist_uri") when done.
 */
public class CreateRenamePlaylistActivity extends HostActivity {
    static final String EXTRA_TRACKS = "track_uris";
    static final String EXTRA_FOLDER = "folder_uri";
    static final String EXTRA_PLAYLIST = "playlist_uri";
    static final String EXTRA_SOURCE = "source_uri";
    /**
     * Fixed view URI under which logEvent reports every event.
     */
    static final ViewUri VIEW_URI = ViewUri.create(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:create-rename-playlist");

    public LinkTrackResolver renameService;
    public PlaylistCreator playlistService;

    EditText nameField;
    /**
     * Chosen once in onCreate; submit relies on it being set.
     */
    PlaylistNameRequest request;

    /** Creating a playlist in folderUri (null: the rootlist top) that starts with trackUris. */
    public static Intent createIntent(Context context, List<String> trackUris, String folderUri) {
        Intent intent = new Intent(context, CreateRenamePlaylistActivity.class);
        // A null list becomes an empty one, so submit then has no tracks to append.
        intent.putStringArrayListExtra(EXTRA_TRACKS, trackUris == null ? new ArrayList<String>() : new ArrayList<String>(trackUris));
        intent.putExtra(EXTRA_FOLDER, folderUri);
        return intent;
    }

    /** Renaming the playlist playlistUri. */
    public static Intent createRenameIntent(Context context, String playlistUri) {
        Intent intent = new Intent(context, CreateRenamePlaylistActivity.class);
        intent.putExtra(EXTRA_PLAYLIST, playlistUri);
        return intent;
    }

    /** Creating a playlist holding the tracks of sourceUri (a track or an album). */
    public static Intent createFromSourceIntent(Context context, String sourceUri) {
        Intent intent = new Intent(context, CreateRenamePlaylistActivity.class);
        intent.putExtra(EXTRA_SOURCE, sourceUri);
        return intent;
    }

    public static void logEvent(CreateRenamePlaylistActivity activity, ClientEvent.Event event) {
        new ClientEventLogger().log(VIEW_URI, new ClientEvent(event));
    }

    public static String getSourceUri(CreateRenamePlaylistActivity activity) {
        return activity.getIntent().getStringExtra(EXTRA_SOURCE);
    }

    /** Creates an empty playlist named name in folderId; its URI, or null when the core refused. */
    public static String createPlaylist(PlaylistCreator creator, String name, String folderId) {
        try {
            // Creates the playlist with no tracks and waits for the first URI emitted.
            return creator.createPlaylist(name, Collections.<String>emptyList(), folderId).toBlocking().first();
        } catch (RuntimeException e) {
            Logger.error(e, "Creating playlist %s failed", name);
            return null;
        }
    }

    /**
     * Renames playlistUri to name and gives its URI; without a playlist, creates one named name
     * holding the tracks of sourceUri. Null when the core refused.
     */
    public static String renamePlaylist(LinkTrackResolver trackResolver, PlaylistCreator creator, String name,
            String sourceUri, String playlistUri) {
        try {
            // Rename path: a POST to core-playlist with the JSON body
            // {"operation":"rename","name":name}. Uri.encode escapes the playlist URI, colons
            // included, so it fits in one path segment.
            if (playlistUri != null) {
                ObjectNode body = new ObjectMapper().createObjectNode();
                body.put("operation", "rename");
                body.put("name", name);
                Request request = new Request(Request.POST, "sp://core-playlist/v1/playlist/" + Uri.encode(playlistUri));
                request.setBody(body.toString().getBytes(Charset.forName("UTF-8")));
                Response response = ServiceLocator.get(RxResolver.class).resolve(request).toBlocking().first();
                // Only status 200 counts as success; any other status gives null.
                return response.getStatus() == 200 ? playlistUri : null;
            }
            // Without a source the new playlist starts empty; otherwise every track the resolver
            // emits for the link is collected into one list.
            List<String> tracks = sourceUri == null ? Collections.<String>emptyList()
                    : trackResolver.resolve(sourceUri).toList().toBlocking().first();
            return creator.createPlaylist(name, tracks, null).toBlocking().first();
        } catch (RuntimeException e) {
            Logger.error(e, "Naming playlist %s failed", name);
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PlaylistActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
        String playlistUri = getIntent().getStringExtra(EXTRA_PLAYLIST);
        // A playlist or a source extra selects the rename request, with a null playlist in the
        // source case; otherwise the create request gets the folder extra. For example,
        // createFromSourceIntent leaves playlistUri null but sets a source, so
        // RenamePlaylistRequest is used.
        request = playlistUri != null || getSourceUri(this) != null
                ? new RenamePlaylistRequest(this, playlistUri, getIntent().getStringExtra(EXTRA_FOLDER))
                : new CreatePlaylistRequest(this, getIntent().getStringExtra(EXTRA_FOLDER));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nameField = new EditText(this);
        // The labels switch on the playlist extra alone, so a start from a source link reads as a
        // create.
        nameField.setHint(playlistUri != null ? "New name" : "Playlist name");
        nameField.setSingleLine(true);
        root.addView(nameField);
        Button submit = new Button(this);
        submit.setText(playlistUri != null ? "Rename" : "Create");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed first: "  Mix " is sent as "Mix", and a blank field becomes
                // empty, which submit ignores.
                submit(nameField.getText().toString().trim());
            }
        });
        root.addView(submit);
        setContentView(root);
    }

    /** Sends the name; the playlist's URI, or null when the name was empty or the core refused. */
    public String submit(String name) {
        // For an empty name nothing is sent, no error is shown and the screen stays open.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String uri = request.setName(name).submit();
        // A refused request shows its error and keeps the screen open for another try.
        if (uri == null) {
            request.showError();
            return null;
        }
        ArrayList<String> tracks = getIntent().getStringArrayListExtra(EXTRA_TRACKS);
        // Tracks come only from createIntent, and the playlist check keeps a rename from appending
        // them.
        if (tracks != null && !tracks.isEmpty() && getIntent().getStringExtra(EXTRA_PLAYLIST) == null) {
            try {
                new PlaylistTrackAppender(ServiceLocator.get(RxResolver.class)).appendTracks(tracks, uri)
                        .toBlocking().first();
            } catch (RuntimeException e) {
                Logger.error(e, "Adding tracks to playlist %s failed", uri);
            }
        }
        // The URI goes into both the playlist_uri extra and the result's data, then the activity
        // closes.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PLAYLIST, uri).setData(Uri.parse(uri)));
        finish();
        return uri;
    }
}
