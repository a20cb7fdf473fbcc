/*
 * Builds the intent that carries an entity's share data, with link query parameters flattened into
 * parallel extras. On creation it unpacks that intent, rebuilds the LinkQueryParam list, starts a
 * ShareSession, turns its shareable into a share link and passes that link with the session id to
 * ShareUtil.launchNativeShare. The activity shows nothing of its own and finishes in onCreate on
 * both of its paths, whether the required extras are missing or the chooser has been launched.
 */
package com.spotify.mobile.android.spotlets.share.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.share.LinkQueryParam;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareLink;
import unnamed.ShareSession;
import unnamed.ShareUtil;

/**
 * The share menu of the third share flow: started with the entity to share, it opens a share
 * session, builds the share link and hands it to the system chooser, then closes.
 */
public class ShareMenuActivity extends Activity {
    /**
     * These keys are written by createIntent and read back by onCreate, so a key changed in one
     * place must change in the other.
     */
    static final String EXTRA_FLAGS = "flags";
    static final String EXTRA_VIEW_URI = "view_uri";
    static final String EXTRA_ENTITY_URI = "entity_uri";
    static final String EXTRA_IMAGE_URI = "image_uri";
    static final String EXTRA_CONTEXT_URI = "context_uri";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_SUBTITLE = "subtitle";
    static final String EXTRA_POST_TO_MESSAGE = "post_to_message";
    static final String EXTRA_PARAM_KEYS = "param_keys";
    static final String EXTRA_PARAM_VALUES = "param_values";
    static final String EXTRA_PARAM_ENABLED = "param_enabled";

    /** The share link this activity handed on (null before onCreate). */
    String shareUrl;

    public static Intent createIntent(Context context, Flags flags, ViewUri viewUri, String entityUri, Uri imageUri,
            String contextUri, String title, String subtitle, String postToMessage, List<LinkQueryParam> params) {
        Intent intent = new Intent(context, ShareMenuActivity.class);
        intent.putExtra(EXTRA_FLAGS, flags);
        intent.putExtra(EXTRA_VIEW_URI, viewUri);
        intent.putExtra(EXTRA_ENTITY_URI, entityUri);
        intent.putExtra(EXTRA_IMAGE_URI, imageUri);
        intent.putExtra(EXTRA_CONTEXT_URI, contextUri);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUBTITLE, subtitle);
        intent.putExtra(EXTRA_POST_TO_MESSAGE, postToMessage);
        // Params travel as three parallel extras that share an index: for (true, "k", "v") and
        // (false, "q", "1"), keys is [k, q], values is [v, 1] and enabled is [true, false].
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        // A null params list yields empty extras rather than missing ones, so onCreate rebuilds
        // zero params.
        boolean[] enabled = new boolean[params == null ? 0 : params.size()];
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                keys.add(params.get(i).key);
                values.add(params.get(i).value);
                enabled[i] = params.get(i).enabled;
            }
        }
        intent.putStringArrayListExtra(EXTRA_PARAM_KEYS, keys);
        intent.putStringArrayListExtra(EXTRA_PARAM_VALUES, values);
        intent.putExtra(EXTRA_PARAM_ENABLED, enabled);
        return intent;
    }

    /** Starts the share menu for an entity. */
    public static void start(Context context, Flags flags, ViewUri viewUri, String entityUri, Uri imageUri,
            String contextUri, String title, String subtitle, String postToMessage, List<LinkQueryParam> params) {
        context.startActivity(createIntent(context, flags, viewUri, entityUri, imageUri, contextUri, title, subtitle,
                postToMessage, params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Flags flags = intent.getParcelableExtra(EXTRA_FLAGS);
        ViewUri viewUri = intent.getParcelableExtra(EXTRA_VIEW_URI);
        String entityUri = intent.getStringExtra(EXTRA_ENTITY_URI);
        Uri imageUri = intent.getParcelableExtra(EXTRA_IMAGE_URI);
        String title = intent.getStringExtra(EXTRA_TITLE);
        // These five extras are required: without any one of them the activity closes before a
        // session or link is made. Subtitle, context uri and post-to-message may be absent.
        if (flags == null || viewUri == null || entityUri == null || imageUri == null || title == null) {
            finish();
            return;
        }
        String subtitle = intent.getStringExtra(EXTRA_SUBTITLE);
        String contextUri = intent.getStringExtra(EXTRA_CONTEXT_URI);
        List<LinkQueryParam> params = new ArrayList<>();
        ArrayList<String> keys = intent.getStringArrayListExtra(EXTRA_PARAM_KEYS);
        ArrayList<String> values = intent.getStringArrayListExtra(EXTRA_PARAM_VALUES);
        boolean[] enabled = intent.getBooleanArrayExtra(EXTRA_PARAM_ENABLED);
        // Params are rebuilt only when all three extras are present.
        if (keys != null && values != null && enabled != null) {
            // Stops at the shortest of the three, so arrays of unequal length drop their trailing
            // entries instead of throwing.
            for (int i = 0; i < keys.size() && i < values.size() && i < enabled.length; i++) {
                params.add(new LinkQueryParam(enabled[i], keys.get(i), values.get(i)));
            }
        }
        // A missing subtitle is passed on as an empty string. The session supplies both the
        // shareable for the link and the logger whose session id goes to the chooser.
        ShareSession session = ShareSession.create(viewUri, flags, entityUri, imageUri, contextUri, title,
                subtitle == null ? "" : subtitle, intent.getStringExtra(EXTRA_POST_TO_MESSAGE), params).get();
        shareUrl = new ShareLink(session.getShareable(), flags, (byte) 0).getUrl();
        ShareUtil.launchNativeShare(this, session.getLogger().sessionId, shareUrl, entityUri, contextUri, viewUri, flags, -1L);
        // Closes at once after handing off, and the chooser's result reaches ShareResultReceiver,
        // not this activity.
        finish();
    }
}
