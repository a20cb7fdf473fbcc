/*
 * Maps a CachedPlaylist to the view model of a precached playlist page. The header shows the
 * title, subtitle and image with a badge. It holds a follow button and, for a playlist with
 * tracks, a shuffle button whose custom data comes from the injected playerContextMapper. The body
 * has one row per track in list order and, when strings and flags allow, a link to the full
 * playlist. The flags pick the row component ids and the per-row flag bundle, and stringProvider
 * supplies the link texts.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;
import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.mo.MoFeatureUtils;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;
import com.spotify.music.spotlets.mo.precache.model.CachedTrack;

import java.util.List;
import rx.functions.Func1;

public final class PrecachedPlaylistModelMapper implements Func1 {
    /**
     * Shared by every call; attached as custom data on the header's main image.
     */
    private static final HubsBundle badgeBundle = HubsImmutableComponentBundle.builder().putInt("mo:badge", 2130838205).build();
    private final Context context;
    private final Flags flags;
    private final Func1<CachedPlaylist, HubsBundle> playerContextMapper;
    private final PrecacheResources stringProvider;
    private final HubsBundle sourceBundle;

    public PrecachedPlaylistModelMapper(Context context, Flags flags, FeatureIdentifier featureIdentifier, PrecacheResources stringProvider, Func1<CachedPlaylist, HubsBundle> playerContextMapper) {
        this.context = Preconditions.checkNotNull(context);
        this.flags = Preconditions.checkNotNull(flags);
        this.stringProvider = Preconditions.checkNotNull(stringProvider);
        // Only the identifier's name is kept, as the ui:source logging bundle put on both buttons
        // and on every track row.
        this.sourceBundle = HubsImmutableComponentBundle.builder().putString("ui:source", featureIdentifier.getName()).build();
        this.playerContextMapper = (Func1) Preconditions.checkNotNull(playerContextMapper);
    }

    @Override
    public final Object call(Object obj) {
        CachedPlaylist playlist = (CachedPlaylist) obj;
        // The model's title is the page identifier, while the playlist title goes to the
        // extension.
        HubsViewModelBuilder builder = HubsImmutableViewModel.builder().setTitle(PageIdentifiers.PRECACHED_PLAYLIST.mPageIdentifier).setExtension(playlist.title());
        CachedPlaylist headerPlaylist = Preconditions.checkNotNull(playlist);
        HubsComponentModelBuilder model = HubsImmutableComponentModel.builder().setId("tracks_header").setComponentId(HubsGlueComponent.HEADER).setTextBuilder(HubsImmutableComponentText.builder().title(headerPlaylist.title()).description(headerPlaylist.subtitle())).setImages(HubsImmutableComponentImages.builder().main(HubsImmutableImage.builder().placeholder(SpotifyIconV2.PLAYLIST).uri(headerPlaylist.image()).custom(badgeBundle)).background(HubsImmutableImage.builder().uri(headerPlaylist.image()).build()).build());
        List<CachedTrack> tracks = headerPlaylist.tracks();
        ImmutableList.Builder children = new ImmutableList.Builder();
        // Added on every call. selected_title supplies a second label next to the regular title,
        // and the target pairs the playlist uri with a toggle-follow action.
        children.add(HubsImmutableComponentModel.builder().setId("follow_button").setGroup("secondary_buttons").setTarget(HubsImmutableTarget.create(headerPlaylist.uri(), new String[]{"toggle-follow"})).setTextBuilder(HubsImmutableComponentText.builder().title(this.context.getString(2131362785))).setLogging(this.sourceBundle).putMetaValue("ui:group", "follow_button").setCustomBuilder(HubsImmutableComponentBundle.builder().putString("selected_title", this.context.getString(2131362786))).setComponentId(HubsGlueRow.FOLLOW_BUTTON).build());
        // The shuffle button is only offered when there is something to play.
        if (!tracks.isEmpty()) {
            // The target has a null uri and only the play_context action; the custom bundle is
            // whatever playerContextMapper returns for this playlist.
            children.add(HubsImmutableComponentModel.builder().setId("shuffle_button").setGroup("primary_buttons").setComponentId(HubsGlueComponent.SHUFFLE_BUTTON).setTarget(HubsImmutableTarget.create(null, new String[]{"play_context"})).setText(HubsImmutableComponentText.builder().title(this.context.getString(2131362804)).build()).setLogging(this.sourceBundle).putMetaValue("ui:group", "shuffle_button").setCustom(this.playerContextMapper.call(headerPlaylist)).build());
        }
        builder = builder.setHeader(model.setChildren(children.build()).build());
        CachedPlaylist playlist2 = Preconditions.checkNotNull(playlist);
        ImmutableList.Builder bodyModels = new ImmutableList.Builder();
        // Computed once and reused on every row; showingAds is true when the FlagsHelper2 flag is
        // off.
        boolean showingAds = !FlagsHelper2.isEnabled(this.flags);
        HubsBundle componentFlagBundle = ComponentFlag.bundleFor(showingAds);
        int index = 0;
        for (CachedTrack track : playlist2.tracks()) {
            // The subtitle joins artist and album with a spaced bullet. skipNulls drops a null
            // side, so artist A with no album gives just A. An empty string is still joined.
            HubsComponentModelBuilder row = HubsImmutableComponentModel.builder().setId(track.uri()).setTextBuilder(HubsImmutableComponentText.builder().title(track.title()).subtitle(Joiner.on(" " + '\u2022' + " ").skipNulls().join(track.artistName(), track.albumName()))).setTarget(HubsImmutableTarget.create(track.uri(), new String[0])).setExtra(ContextMenuBundles.bundleFor(true));
            // The same flag also gates the full-playlist link after the loop.
            if (MoFeatureUtils.isCustomPlaylistUiEnabled(this.flags)) {
                row = row.setComponentId(RowComponentFactory.rowIdentifier);
            } else {
                row = row.setComponentId(HubsGlueRow.TRACK);
            }
            // index starts at 0 and follows list order. It is stored both as the custom
            // track_index and as the ui:index_in_block log value; e.g. the third track gets 2 in
            // both.
            bodyModels.add(row.putCustomValue("track_index", Integer.valueOf(index)).setLogging(this.sourceBundle).putMetaValue("ui:index_in_block", Integer.valueOf(index)).putMetaValue("ui:group", "songs").setExtra(componentFlagBundle).build());
            index++;
        }
        String fullPlaylistTitle = this.stringProvider.get("viewFullPlaylistTitle", null);
        String fullPlaylistLabel = this.stringProvider.get("viewFullPlaylistButton", null);
        // The link appears only when both texts are non-empty and the custom UI flag is on;
        // TextUtils.isEmpty treats a null from stringProvider as empty.
        if (!TextUtils.isEmpty(fullPlaylistTitle) && !TextUtils.isEmpty(fullPlaylistLabel) && MoFeatureUtils.isCustomPlaylistUiEnabled(this.flags)) {
            HubsImmutableTarget playlistTarget = HubsImmutableTarget.create(playlist2.uri(), new String[]{"do_not_resolve"});
            // The link and its single child both point at the playlist uri with do_not_resolve.
            // The outer title comes from viewFullPlaylistTitle and the child's from
            // viewFullPlaylistButton.
            bodyModels.add(HubsImmutableComponentModel.builder().setId("full_playlist").setComponentId(PlaylistLinkComponentFactory.playlistLinkIdentifier).setTextBuilder(HubsImmutableComponentText.builder().title(fullPlaylistTitle)).setTarget(playlistTarget).setChildrenArray(HubsImmutableComponentModel.builder().setTextBuilder(HubsImmutableComponentText.builder().title(fullPlaylistLabel)).setTarget(playlistTarget).build()).build());
        }
        // The custom context bundle repeats the playlist's title and image.
        return builder.setBody(bodyModels.build()).setCustom(HubsImmutableComponentBundle.builder().putBundle("context", HubsImmutableComponentBundle.builder().putString("title", playlist.title()).putString("image", playlist.image()).build()).build()).build();
    }
}
