/*
 * Routes clicks on collection hub components. Events with position -1 whose URI is a track link,
 * starts with shuffle_play, or equals nux_browse or nux_import get custom handling; all others go
 * to the HubsEventHandler base. Playback builds a ViewSession loader sorted by add time, using the
 * owning CollectionHubsBuilder's context, resolver and play origin. Each custom-handled click is
 * logged through logInteraction with a play or nux_button_hit action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.spotlets.localfiles.activity.LocalFilesImportActivity;
import com.spotify.mobile.android.spotlets.localfiles.adapter.ItemsFragmentAdapter$Page;
import com.spotify.mobile.android.util.ClientEvent.SubEvent;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.mobile.android.util.loader.BaseDataLoader;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.mobile.android.util.ClientEvent;
import android.support.v4.content.LocalBroadcastManager;

@Deprecated
final class CollectionClickHandler extends HubsEventHandler {
    /**
     * Builder supplying the context, flags, resolver and play origin; its fields are read on every
     * click.
     */
    private CollectionHubsBuilder owner;

    public CollectionClickHandler(CollectionHubsBuilder builder, Context context, FeatureIdentifier featureIdentifier, ViewUri viewUri) {
        super(context, featureIdentifier, viewUri.getUriString());
        owner = builder;
    }

    @Override
    public final void handleEvent(HubsTarget target, int componentPosition, HubsItemEvent itemEvent) {
        String uri = target.uri();
        // Any position other than -1, or a null URI, goes straight to the base handler without
        // custom routing.
        if (componentPosition != -1 || uri == null) {
            super.handleEvent(target, componentPosition, itemEvent);
        } else if (LinkUri.isOfType(uri, LinkType.TRACK)) {
            HubsComponentModel viewModel = itemEvent.model;
            // A missing track_index fails the not-null check before any playback or broadcast
            // happens.
            int index = Preconditions2.checkNotNull(viewModel.metadata().intValue("track_index"));
            // With on-demand disabled, nothing plays: an on-demand-restricted local broadcast is
            // sent instead, and the click is still logged as play.
            if (FlagsHelper2.isOnDemandEnabled(owner.flags)) {
                ViewSession loader = new ViewSession(owner.context, owner.resolver, "@");
                ((BaseDataLoader) loader).sortOption = CollectionHubsBuilder.SORT_ADD_TIME;
                // Starts the add-time-sorted list at the clicked track's index, so index 4 skips
                // to the fifth entry.
                loader.play(new PlayOptions.Builder().skipToIndex(0, index).build(), owner.playOrigin);
            } else {
                LocalBroadcastManager.getInstance(owner.context).sendBroadcast(new Intent("on-demand-restricted"));
            }
            logInteraction(uri, itemEvent, "play");
        } else if (uri.startsWith("shuffle_play")) {
            ViewSession loader = new ViewSession(owner.context, owner.resolver, "@");
            ((BaseDataLoader) loader).sortOption = CollectionHubsBuilder.SORT_ADD_TIME;
            PlayOptions playOptions = new PlayOptions.Builder().playerOptionsOverride(true, true, false).build();
            // With the shuffle-songs flag on, the loader plays in order using the override
            // options; with it off, it calls shufflePlay.
            if (CollectionFlags.isShuffleSongs(owner.flags)) {
                loader.play(playOptions, owner.playOrigin);
            } else {
                loader.shufflePlay(playOptions, owner.playOrigin);
            }
            logInteraction(uri, itemEvent, "play");
        } else if ("nux_browse".equals(uri)) {
            owner.context.startActivity(IntentFactory2.create(owner.context, "spotify:app:browse").intent);
            logInteraction(uri, itemEvent, "nux_button_hit");
        } else if ("nux_import".equals(uri)) {
            owner.context.startActivity(LocalFilesImportActivity.createIntent(owner.context, owner.flags, ItemsFragmentAdapter$Page.d));
            // Besides the generic interaction log, an import click logs a favorites client event
            // against the recently played view URI.
            LocalFilesLogger logger = new LocalFilesLogger(ViewUris.COLLECTION_RECENTLY_PLAYED);
            logger.eventLogger.log(logger.viewUri, ClientEventFactory.create("favorites", ClientEvent.SubEvent.bK, null, null));
            logInteraction(uri, itemEvent, "nux_button_hit");
        } else {
            // Unrecognised URIs at position -1 also fall back to the base handler.
            super.handleEvent(target, componentPosition, itemEvent);
        }
    }
}
