/*
 * Builds intents for the main background service's player actions. Each public method either
 * starts the service with its intent, or, in the case of createPlayIntent, returns the intent to
 * the caller. Every action is ACTION_PREFIX plus a name, and every service intent comes from
 * IntentFactory.createIntent. The service therefore tells commands apart by action and reads its
 * inputs from the EXTRA_ keys below. Track feedback goes through send, which adds at most one uri,
 * while the play requests carry their own extras. openNowPlaying starts an activity for the now
 * playing link instead of the service.
 */
package com.spotify.mobile.android.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

import unnamed.FlagsHelper;
import unnamed.IntentBuilder;
import unnamed.IntentFactory;

/**
 * Player commands sent as intents to the app's main background service: play, feedback on the
 * current track (thumbs, ban) and opening the now-playing view. The actions are the service's
 * player actions (ACTION_PREFIX + name).
 */
public class LegacyPlayerActions {

    /** The service's player action prefix: the main service's package + ".action.player.". */
    public static final String ACTION_PREFIX =
            IntentFactory.MAIN_SERVICE.substring(0, IntentFactory.MAIN_SERVICE.lastIndexOf('.')) + ".action.player.";

    /**
     * Each action is the prefix plus a fixed name. If the main service were named a.b.MainService,
     * the prefix would be a.b.action.player. and this action a.b.action.player.PLAY. The prefix is
     * cut at the name's last dot, so MAIN_SERVICE must contain one.
     */
    public static final String ACTION_PLAY = ACTION_PREFIX + "PLAY";
    public static final String ACTION_THUMB_UP = ACTION_PREFIX + "THUMB_UP";
    public static final String ACTION_THUMB_DOWN = ACTION_PREFIX + "THUMB_DOWN";
    public static final String ACTION_UNDO_THUMB_UP = ACTION_PREFIX + "UNDO_THUMB_UP";
    public static final String ACTION_UNDO_THUMB_DOWN = ACTION_PREFIX + "UNDO_THUMB_DOWN";
    public static final String ACTION_BAN = ACTION_PREFIX + "BAN";
    public static final String ACTION_UNBAN = ACTION_PREFIX + "UNBAN";

    /**
     * These are the extra keys the service reads. The senders below store view, referrer, feature
     * and option objects under them as strings, not as the objects themselves.
     */
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_URIS = "uris";
    public static final String EXTRA_CONTEXT_URI = "context_uri";
    public static final String EXTRA_TRACK_URI = "track_uri";
    public static final String EXTRA_VIEW_URI = "view_uri";
    public static final String EXTRA_SUB_VIEW = "sub_view";
    public static final String EXTRA_FEATURE = "feature_identifier";
    public static final String EXTRA_REFERRER = "referrer";
    public static final String EXTRA_SHUFFLE = "shuffle";
    public static final String EXTRA_PLAY_OPTIONS = "play_options";
    public static final String EXTRA_SKIP_TO_INDEX = "skip_to_index";
    public static final String EXTRA_START_PLAYING = "start_playing";
    public static final String EXTRA_RADIO = "radio";

    public LegacyPlayerActions() {
    }

    /**
     * All the track feedback calls share this method. A null uri adds no uri extra, which is how
     * setThumb, ban and unban send the action alone, with no track uri.
     */
    private static void send(Context context, String action, String uri) {
        Intent intent = IntentFactory.createIntent(context, action);
        if (uri != null) {
            intent.putExtra(EXTRA_URI, uri);
        }
        context.startService(intent);
    }

    public static void thumbUp(Context context, String trackUri) {
        send(context, ACTION_THUMB_UP, trackUri);
    }

    public static void thumbDown(Context context, String trackUri) {
        send(context, ACTION_THUMB_DOWN, trackUri);
    }

    public static void undoThumbUp(Context context, String trackUri) {
        send(context, ACTION_UNDO_THUMB_UP, trackUri);
    }

    public static void undoThumbDown(Context context, String trackUri) {
        send(context, ACTION_UNDO_THUMB_DOWN, trackUri);
    }

    /** Rates the current track: true is a thumb up, false a thumb down. */
    public static void setThumb(Context context, boolean thumbUp) {
        send(context, thumbUp ? ACTION_THUMB_UP : ACTION_THUMB_DOWN, null);
    }

    /** Bans the current track. */
    public static void ban(Context context) {
        send(context, ACTION_BAN, null);
    }

    public static void unban(Context context) {
        send(context, ACTION_UNBAN, null);
    }

    /** The intent that makes the service play a context (from a track, shuffled or not). */
    public static Intent createPlayIntent(Context context, String contextUri, String trackUri, Object viewUri,
            Object referrer, boolean shuffle, Object playOptions, long skipToIndex) {
        // This only builds the intent, so the caller must start it as a service. Null view,
        // referrer and options are stored as null string extras rather than left out, and
        // skipToIndex is always stored as a long.
        Intent intent = IntentFactory.createIntent(context, ACTION_PLAY);
        intent.putExtra(EXTRA_CONTEXT_URI, contextUri);
        intent.putExtra(EXTRA_TRACK_URI, trackUri);
        intent.putExtra(EXTRA_VIEW_URI, viewUri == null ? null : viewUri.toString());
        intent.putExtra(EXTRA_REFERRER, referrer == null ? null : referrer.toString());
        intent.putExtra(EXTRA_SHUFFLE, shuffle);
        intent.putExtra(EXTRA_PLAY_OPTIONS, playOptions == null ? null : playOptions.toString());
        intent.putExtra(EXTRA_SKIP_TO_INDEX, skipToIndex);
        return intent;
    }

    /** Plays the given URIs (a radio station when radio is set) from a view. */
    public static void play(Context context, String[] uris, ViewUri viewUri, ViewUris.SubView subView,
            boolean radio, boolean startPlaying, FeatureIdentifier feature, FeatureIdentifier referrer, Object playOptions) {
        // Unlike createPlayIntent, this sends at once. It also names the feature and the referrer
        // by getName instead of toString, and stores the uris as a String array extra.
        Intent intent = IntentFactory.createIntent(context, ACTION_PLAY);
        intent.putExtra(EXTRA_URIS, uris);
        intent.putExtra(EXTRA_VIEW_URI, viewUri == null ? null : viewUri.toString());
        intent.putExtra(EXTRA_SUB_VIEW, subView == null ? null : subView.toString());
        intent.putExtra(EXTRA_RADIO, radio);
        intent.putExtra(EXTRA_START_PLAYING, startPlaying);
        intent.putExtra(EXTRA_FEATURE, feature == null ? null : feature.getName());
        intent.putExtra(EXTRA_REFERRER, referrer == null ? null : referrer.getName());
        intent.putExtra(EXTRA_PLAY_OPTIONS, playOptions == null ? null : playOptions.toString());
        context.startService(intent);
    }

    /** Opens the now-playing view, with the flags. */
    /** Opens the now playing screen (its link) with the flags. */
    public void open(Context context, Flags flags) {
        // Delegates to the static method; an instance holds no state of its own.
        openNowPlaying(context, flags);
    }

    public static void openNowPlaying(Context context, Flags flags) {
        // IntentFactory.forUri resolves the now playing link, and the builder's intent is then
        // changed in place before it is started.
        IntentBuilder builder = IntentFactory.forUri(context, ViewUris.NOW_PLAYING.toString());
        Intent intent = builder.intent;
        // Null flags leave the intent without any.
        if (flags != null) {
            FlagsHelper.setFlags(intent, flags);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as a service or the application, and throws otherwise. An
        // activity context keeps the current task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
