/*
 * Maps a parsed link to the screen object that should show it, choosing among alternative screens
 * by reading feature flags. The instance method switches on the link's type, builds the screen
 * through static factories or small parameter holders, copies some intent extras into the screen's
 * arguments, and may call itself again for links that wrap or stand for another link. Both
 * resolution methods fall back to two shared sentinel objects, then attach a feature identifier to
 * any real result. Only the search branch uses the stored context, to start a service, so the
 * static method needs no instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.common.base.Preconditions;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.eventshub.artistconcerts.ArtistConcertsFragment;
import com.spotify.mobile.android.spotlets.collection.fragments.CollectionEpisodesFragment;
import com.spotify.mobile.android.spotlets.collection.fragments.CollectionEpisodesFragment$Filter;
import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;
import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;
import com.spotify.mobile.android.ui.fragments.CosmosTestFragment;
import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.features.user.ProfilesListFragment;
import com.spotify.music.features.user.ProfilesListFragment$Type;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.activityfeed.ActivityFeedFragment;
import com.spotify.music.spotlets.mo.MoFeatureUtils;

public final class LinkFragmentResolver
{
    /**
     * Returned when the switch handles a link type but produces no screen: the feature is off, the
     * sub-type has no case, the type is NONE, or building threw an AssertionError. NoOpFragment
     * does not override equals, so callers can tell this apart from UNRESOLVED_FRAGMENT only by
     * reference identity.
     */
    public static final FragmentCallbacks NO_OP_FRAGMENT = new NoOpFragment((byte)0);
    /**
     * Returned for link types with no case at all, and by some flag-gated cases such as gravity
     * hub, MO, onboarding, taste and an entity with no target. It is a separate instance of the
     * same class as NO_OP_FRAGMENT, so only identity separates the two outcomes.
     */
    public static final FragmentCallbacks UNRESOLVED_FRAGMENT = new NoOpFragment((byte)0);
    /**
     * Read only by the search branch of resolveFragmentForIntent, to start the crash service.
     */
    private final Context mContext;

    public LinkFragmentResolver(Context context)
    {
        mContext = context;
    }

    /**
     * Intent-free resolution that covers only daily mix, album, playlist, folder, collection album
     * and collection artist links; every other type yields UNRESOLVED_FRAGMENT. Only
     * AssertionError is caught inside, so other exceptions from the screen factories reach the
     * caller. Unlike the intent path it never recurses and never reads extras.
     */
    public static FragmentCallbacks resolveFragment(LinkUri linkuri, String username, String title, Flags flags, FeatureIdentifier featureidentifier)
    {
        // Checked up front so a null flags object fails at once with NullPointerException,
        // whatever branch the link type would have taken.
        Preconditions.checkNotNull(flags);
        Object obj;
        try
        {
            switch (linkuri.linkType)
            {
            case DAILY_MIX:
                // The flag is compared as a string: only the exact value "Enabled" picks the hub
                // screen. Any other value falls back to the older daily mix screen, the only one
                // of the two that also takes the username.
                if ("Enabled".equals(flags.get(FeatureFlagKeys.DAILY_MIX_HUBS)))
                {
                    obj = DailyMixHubFragment.newInstance(linkuri.getNormalizedUri(), title, linkuri.getTargetItemId(), linkuri.shouldAutoPlay(), flags);
                } else
                {
                    obj = DailyMixFragment.newInstance(linkuri.getNormalizedUri(), title, username, linkuri.getTargetItemId(), linkuri.shouldAutoPlay(), flags);
                }
                break;

            case ALBUM:
                // Unlike resolveFragmentForIntent, album links here skip AlbumLinkResolver, so no
                // intent extras can reach the album screen.
                obj = AlbumFragment.newInstance(linkuri.getUri(), title, null, false, flags);
                break;

            case PLAYLIST:
            case USER_PLAYLIST:
                // Both playlist types share one screen built from the raw URI, while the intent
                // path uses the normalized URI.
                obj = PlaylistFragment.newInstance(flags, linkuri.getUri(), title, username, linkuri.shouldAutoPlay(), linkuri.getTargetItemId());
                break;

            case FOLDER:
                // The fourth argument is true here and false in resolveFragmentForIntent; apart
                // from intent extras that is the only difference between the two folder paths.
                if (flags.isEnabled(FeatureFlagKeys.HUBS_PLAYLISTS))
                {
                    obj = HubsFolderFragment.newInstance(linkuri.getUri(), title, username, true, flags);
                } else
                {
                    obj = FolderFragment.newInstance(linkuri.getUri(), title, username, true, flags);
                }
                break;

            case COLLECTION_ALBUM:
                obj = CollectionAlbumFragment.newInstance(linkuri.getUri(), title, username, flags);
                break;

            case COLLECTION_ARTIST:
                obj = CollectionArtistFragment.newInstance(linkuri.getUri(), title, username, flags);
                break;

            default:
                obj = UNRESOLVED_FRAGMENT;
                break;
            }
        }
        catch (AssertionError assertionerror)
        {
            // An AssertionError raised while building a screen is logged with the link's URI and
            // turned into NO_OP_FRAGMENT, so the bad link shows nothing instead of ending the call
            // with an error.
            Logger.error(assertionerror, "Could not resolve fragment for link %s, verification failed.", new Object[] {
                linkuri.getUri()
            });
            obj = NO_OP_FRAGMENT;
        }
        // Sentinels are skipped because NoOpFragment.getFragment throws
        // UnsupportedOperationException. Real screens get the caller's identifier exactly as
        // given, without the intent-based precedence used in resolveFragmentForIntent.
        if (!((FragmentCallbacks) (obj)).equals(UNRESOLVED_FRAGMENT) && !((FragmentCallbacks) (obj)).equals(NO_OP_FRAGMENT))
        {
            IntentExtras.setFeatureIdentifier(((FragmentCallbacks) (obj)).getFragment(), featureidentifier);
        }
        return ((FragmentCallbacks) (obj));
    }

    /**
     * Full resolution from a link plus the launching intent and the session. Flags must be
     * non-null, and sessionstate is read before the switch. Some branches read intent extras and
     * the search branch writes a "tag" extra into the caller's intent. Recursive branches return
     * the nested result directly, so the referer and feature-identifier steps at the end run once,
     * in the innermost call.
     */
    public FragmentCallbacks resolveFragmentForIntent(LinkUri linkuri, Intent intent, String title, Flags flags, SessionState sessionstate, FeatureIdentifier featureidentifier, ResolveCallbacks callbacks)
    {
        Preconditions.checkNotNull(flags);
        // Same object as UNRESOLVED_FRAGMENT; only the NOT_SUPPORTED case uses this local.
        FragmentCallbacks unresolved = UNRESOLVED_FRAGMENT;
        Logger.debug("Resolved link type = [%s]", new Object[] {
            linkuri.linkType.name()
        });
        // Read once and passed to the collection screens that take an offline argument.
        boolean offline = sessionstate.isOffline();
        String username = sessionstate.getUsername();
        Object obj;
        try
        {
            switch (linkuri.linkType)
            {
            case FOLDER:
            {
                FolderLinkParams folderparams = new FolderLinkParams(linkuri, title, username, flags, intent);
                // The type is checked again on the holder's link; if that link is not a FOLDER the
                // result is NO_OP_FRAGMENT.
                if (folderparams.link.linkType == LinkType.FOLDER)
                {
                    FragmentCallbacks folder;
                    if (folderparams.flags.isEnabled(FeatureFlagKeys.HUBS_PLAYLISTS))
                    {
                        folder = HubsFolderFragment.newInstance(folderparams.link.getUri(), folderparams.title, folderparams.username, false, folderparams.flags);
                    } else
                    {
                        folder = FolderFragment.newInstance(folderparams.link.getUri(), folderparams.title, folderparams.username, false, folderparams.flags);
                    }
                    // Intent extras are copied into the screen's arguments only when that screen
                    // class's hasExtras check on the intent passes. The same guard recurs for the
                    // playlist, daily mix and concert city screens.
                    if (FolderFragment.hasExtras(folderparams.intent))
                    {
                        FragmentArgs.addIntentExtras(folder, folderparams.intent);
                    }
                    obj = folder;
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;
            }

            case PLAYLIST:
            case USER_PLAYLIST:
            case PLAYLIST_V2:
            {
                DebugFlag playlistdebugflag = DebugFlag.PLAYLIST_PAGE;
                PlaylistLinkParams playlistparams = new PlaylistLinkParams(flags, linkuri, title, username, intent);
                // With NFT on, all three playlist types open the NFT screen, which takes only the
                // normalized URI, the title and the flags. Autoplay, target item and username are
                // used only by the standard playlist screen.
                if (PlaybackFlags.isNftEnabled(playlistparams.flags))
                {
                    FragmentCallbacks nftplaylist = NftPlaylistFragment.newInstance(playlistparams.link.getNormalizedUri(), playlistparams.title, playlistparams.flags);
                    if (NftPlaylistFragment.hasExtras(playlistparams.intent))
                    {
                        FragmentArgs.addIntentExtras(nftplaylist, playlistparams.intent);
                    }
                    obj = nftplaylist;
                } else
                {
                    FragmentCallbacks playlist = PlaylistFragment.newInstance(playlistparams.flags, playlistparams.link.getNormalizedUri(), playlistparams.title, playlistparams.username, playlistparams.link.shouldAutoPlay(), playlistparams.link.getTargetItemId());
                    if (PlaylistFragment.hasExtras(playlistparams.intent))
                    {
                        FragmentArgs.addIntentExtras(playlist, playlistparams.intent);
                    }
                    obj = playlist;
                }
                break;
            }

            case DAILY_MIX:
            case DAILY_MIX_TRACK:
            {
                DailyMixLinkParams dailymixparams = new DailyMixLinkParams(linkuri, intent, title, username, flags);
                // DAILY_MIX_TRACK is handled exactly like DAILY_MIX, and the normalized URI is
                // shared by all three possible screens.
                String uri = dailymixparams.link.getNormalizedUri();
                // Precedence: the NFT screen first; otherwise the hub screen when the flag equals
                // the string "Enabled"; otherwise the older screen, which alone also receives the
                // username.
                if (PlaybackFlags.isNftEnabled(dailymixparams.flags))
                {
                    obj = NftDailyMixFragment.newInstance(uri, dailymixparams.title, dailymixparams.flags);
                } else
                {
                    boolean autoplay = dailymixparams.link.shouldAutoPlay();
                    String targetitemid = dailymixparams.link.getTargetItemId();
                    if ("Enabled".equals(dailymixparams.flags.get(FeatureFlagKeys.DAILY_MIX_HUBS)))
                    {
                        obj = DailyMixHubFragment.newInstance(uri, dailymixparams.title, targetitemid, autoplay, dailymixparams.flags);
                        if (DailyMixHubFragment.hasExtras(dailymixparams.intent))
                        {
                            FragmentArgs.addIntentExtras(((FragmentCallbacks) (obj)), dailymixparams.intent);
                        }
                    } else
                    {
                        obj = DailyMixFragment.newInstance(uri, dailymixparams.title, dailymixparams.username, targetitemid, autoplay, dailymixparams.flags);
                        if (DailyMixFragment.hasExtras(dailymixparams.intent))
                        {
                            FragmentArgs.addIntentExtras(((FragmentCallbacks) (obj)), dailymixparams.intent);
                        }
                    }
                }
                break;
            }

            case ALBUM:
            case ALBUM_AUTOPLAY:
                // Album resolution is handed to AlbumLinkResolver together with the intent; the
                // track, single, EP, disc, compilation and appears-on cases below use the same
                // call.
                obj = (new AlbumLinkResolver(flags, linkuri, title, intent)).resolve();
                break;

            case ARTIST:
                if (PlaybackFlags.isNftEnabled(flags))
                {
                    obj = ArtistNftFragment.newInstance(linkuri.getUri(), title, flags);
                    break;
                }
                obj = ArtistHubFragment.newInstance(linkuri.getUri(), title, flags);
                break;

            case COLLECTION_ALBUM:
                if (PlaybackFlags.isNftEnabled(flags))
                {
                    // With NFT on, a collection album link is rebuilt as a plain album URI with
                    // the same id and resolved again, so it ends in the ALBUM case. The early
                    // return skips this call's referer and feature-identifier steps, which the
                    // nested call performs itself.
                    return resolveFragmentForIntent(LinkUri.parse((new StringBuilder("spotify:album:")).append(linkuri.getId()).toString()), intent, title, flags, sessionstate, featureidentifier, callbacks);
                }
                obj = CollectionAlbumFragment.newInstance(linkuri.getUri(), title, username, flags);
                break;

            case COLLECTION_ARTIST:
                if (PlaybackFlags.isNftEnabled(flags))
                {
                    // Same rewrite for artists: the nested call lands in the ARTIST case, which
                    // with NFT on builds the NFT artist screen.
                    return resolveFragmentForIntent(LinkUri.parse((new StringBuilder("spotify:artist:")).append(linkuri.getId()).toString()), intent, title, flags, sessionstate, featureidentifier, callbacks);
                }
                obj = CollectionArtistFragment.newInstance(linkuri.getUri(), title, username, flags);
                break;

            case TRACK:
            case EP_AUTOPLAY:
            case APPEARS_ON:
            case COMPILATION_AUTOPLAY:
            case SINGLE:
            case TRACK_AUTOPLAY:
            case DISC:
            case SINGLE_AUTOPLAY:
            case DISC_AUTOPLAY:
            case COMPILATION:
            case EP:
                obj = (new AlbumLinkResolver(flags, linkuri, title, intent)).resolve();
                break;

            case PROFILE:
            case USER_PROFILE:
            case PROFILE_FOLLOWERS:
            case PROFILE_FOLLOWING:
            case PROFILE_PLAYLISTS:
            case PROFILE_VIDEOS:
            case PROFILE_ARTISTS:
            case PROFILE_RECENT_ARTISTS:
            case PROFILE_TOP_ARTISTS:
            {
                if (linkuri.linkType == LinkType.PROFILE)
                {
                    DebugFlag profiledebugflag = DebugFlag.PROFILE_PAGE;
                }
                ProfileLinkParams profileparams = new ProfileLinkParams(linkuri, flags, username, title, intent);
                // The inner switch picks a screen per profile sub-type. A bare PROFILE link has a
                // screen only under NFT, built from flags alone; without NFT it resolves to
                // NO_OP_FRAGMENT.
                switch (profileparams.link.linkType)
                {
                case PROFILE:
                    if (PlaybackFlags.isNftEnabled(profileparams.flags))
                    {
                        obj = NftProfileFragment.newInstance(profileparams.flags);
                    } else
                    {
                        obj = NO_OP_FRAGMENT;
                    }
                    break;

                case USER_PROFILE:
                    if (PlaybackFlags.isNftEnabled(profileparams.flags))
                    {
                        obj = NftUserProfileFragment.newInstance(profileparams.link.getUri(), profileparams.username, profileparams.flags);
                    } else
                    {
                        obj = UserProfileFragment.newInstance(profileparams.link.getUri(), profileparams.username, profileparams.title, profileparams.flags);
                    }
                    break;

                case PROFILE_FOLLOWERS:
                    obj = ProfilesListFragment.newInstance(profileparams.link.getUri(), ProfilesListFragment$Type.FOLLOWERS);
                    break;

                case PROFILE_FOLLOWING:
                    obj = ProfilesListFragment.newInstance(profileparams.link.getUri(), ProfilesListFragment$Type.FOLLOWING);
                    break;

                case PROFILE_PLAYLISTS:
                    obj = ProfilePlaylistsFragment.newInstance(profileparams.link.getUri());
                    break;

                case PROFILE_VIDEOS:
                    // When the intent carries extras for the video screen, a bare instance is
                    // created and those extras become its arguments, so the link URI is not
                    // passed; otherwise the screen is built from the URI.
                    if (VideoPresenter2.hasExtras(profileparams.intent))
                    {
                        FragmentCallbacks videos = new VideoPresenter2();
                        FragmentArgs.addIntentExtras(videos, profileparams.intent);
                        obj = videos;
                    } else
                    {
                        obj = VideoPresenter2.newInstance(profileparams.link.getUri());
                    }
                    break;

                case PROFILE_ARTISTS:
                    obj = ProfileArtistsFragment.newInstance(profileparams.link, profileparams.flags);
                    break;

                case PROFILE_RECENT_ARTISTS:
                    obj = ProfilesListFragment.newInstance(profileparams.link.getUri(), ProfilesListFragment$Type.RECENT_ARTISTS);
                    break;

                case PROFILE_TOP_ARTISTS:
                    obj = ProfilesListFragment.newInstance(profileparams.link.getUri(), ProfilesListFragment$Type.TOP_ARTISTS);
                    break;

                default:
                    obj = NO_OP_FRAGMENT;
                    break;
                }
                break;
            }

            case BROWSE:
                obj = BrowseFragment.newInstance(title, linkuri, flags);
                break;

            case CHARTS:
            case CHART:
            case CHART_REGION:
            {
                ChartsLinkParams chartsparams = new ChartsLinkParams(linkuri, flags, title);
                // CHART_REGION reaches this switch but has no case of its own, so it resolves to
                // NO_OP_FRAGMENT.
                switch (chartsparams.link.linkType)
                {
                case CHARTS:
                    obj = ChartsOverviewFragment.newInstance(chartsparams.flags);
                    break;

                case CHART:
                    obj = ChartsBlockFragment.newInstance(chartsparams.link.getUri(), chartsparams.title, chartsparams.flags);
                    break;

                default:
                    obj = NO_OP_FRAGMENT;
                    break;
                }
                break;
            }

            case CONCERTS:
                obj = ConcertsFragment.newInstance(flags);
                break;

            case ARTIST_CONCERTS:
                obj = ArtistConcertsFragment.newInstance(flags, linkuri.getUri());
                break;

            case ARTIST_ALBUMS:
            case ARTIST_SINGLES:
            case ARTIST_APPEARS_ON:
            case ARTIST_COMPILATIONS:
                // The release URI is rewritten so the hyphenated segment becomes underscored: a
                // URI ending ":appears-on" is passed on ending ":appears_on". URIs for albums,
                // singles and compilations pass through unchanged.
                obj = ArtistReleasesFragment.newInstance(linkuri.getUri().replace(":appears-on", ":appears_on"), title, flags);
                break;

            case RADIO_HUB:
                obj = RadioHubFragment.newInstance(title, flags, username);
                break;

            case RECENTLY_PLAYED:
                // Hub or list screen is chosen by this flag; the recently played artists and
                // albums links fall back to the same choice when the tempo check is off.
                if (flags.get(FeatureFlagKeys.RECENTLY_PLAYED_HUBS))
                {
                    obj = RecentlyPlayedHubFragment.newInstance(title, username, flags);
                } else
                {
                    obj = RecentlyPlayedListFragment.newInstance(username, title, flags);
                }
                break;

            case RECENTLY_PLAYED_ARTISTS:
            case RECENTLY_PLAYED_ALBUMS:
                // The variant string is mapped to an index, then the index to a screen: "Static"
                // gives 0, "Hubs" gives 1, "Porcelain" gives 2, and any other value gives -1. Both
                // 2 and -1 reach the default case, so an unknown variant shows the Porcelain
                // screen.
                if (TempoFeatureCheck.isEnabled(flags))
                {
                    String variant = flags.get(FeatureFlagKeys.RECENTLY_PLAYED_VARIANT);
                    int index;
                    switch (variant)
                    {
                    case "Static":
                        index = 0;
                        break;

                    case "Porcelain":
                        index = 2;
                        break;

                    case "Hubs":
                        index = 1;
                        break;

                    default:
                        index = -1;
                        break;
                    }
                    switch (index)
                    {
                    case 0:
                        obj = StaticRecentsFragment.newInstance(title, username, linkuri, flags);
                        break;

                    case 1:
                        obj = HubsRecentsFragment.newInstance(title, username, linkuri, flags);
                        break;

                    default:
                        obj = PorcelainRecentsFragment.newInstance(title, username, linkuri, flags);
                        break;
                    }
                    // This break leaves the outer switch, so the fallback below runs only when the
                    // tempo check fails.
                    break;
                }
                if (flags.get(FeatureFlagKeys.RECENTLY_PLAYED_HUBS))
                {
                    obj = RecentlyPlayedHubFragment.newInstance(title, username, flags);
                } else
                {
                    obj = RecentlyPlayedListFragment.newInstance(username, title, flags);
                }
                break;

            case RADIO_ARTIST:
            case RADIO_GENRE:
            case RADIO_PLAYLIST:
            case RADIO_ALBUM:
            case RADIO_TRACK:
            case RADIO_USER:
            case RADIO_STATION:
            case RADIO_CLUSTER:
                // All radio types share one URI test: a URI matching the station pattern gets the
                // station screen, anything else the per-entity radio screen, whatever radio type
                // the link parsed as.
                if (ViewUris.RADIO_STATION.matches(linkuri.getUri()))
                {
                    obj = RadioStationFragment.newInstance(linkuri.getUri(), title, flags);
                } else
                {
                    obj = RadioEntityFragment.newInstance(linkuri.getUri(), title, flags);
                }
                break;

            case RADIO_SAVED:
                obj = SavedStationsFragment.newInstance(username);
                break;

            case START:
            case HOME:
            case MAIN:
                // Home screen precedence, first match wins: NFT home (hubs or plain), lite home,
                // MO home, start page, collection start, then browse. Collection start is skipped
                // when the intent's "extra_manual_login" extra is true, which falls through to
                // browse.
                if (PlaybackFlags.isNftHomeEnabled(flags))
                {
                    if (PlaybackFlags.isNftHomeHubsEnabled(flags))
                    {
                        obj = NftHomeHubsFragment.newInstance(flags, username);
                    } else
                    {
                        obj = NftHomeFragment.newInstance(flags, username);
                    }
                } else
                if (LiteHomeFlags.isEnabled(flags))
                {
                    obj = new LiteHomeFragment();
                } else
                if (MoFeatureUtils.isMoHomeEnabled(flags))
                {
                    obj = MoHomeFragment.newInstance(flags);
                } else
                if (flags.isEnabled(FeatureFlagKeys.START_PAGE))
                {
                    obj = StartPageFragment.newInstance(flags);
                } else
                if (FlagsHelper2.isCollectionStartEnabled(flags) && !intent.getBooleanExtra("extra_manual_login", false))
                {
                    obj = CollectionFragment.newInstance(flags, username);
                } else
                {
                    obj = BrowseFragment.newInstance(title, flags);
                }
                break;

            case INBOX:
                obj = InboxFragment.newInstance(title, flags);
                break;

            case SHARE_MESSENGER:
                obj = MessengerContentPickerFragment.newInstance(flags);
                break;

            case SHARE:
                obj = ShareFragment.newInstance(intent, title, flags);
                break;

            case SETTINGS:
                obj = SettingsFragment.newInstance(intent, flags, username);
                break;

            case ACTIVITY_FEED:
                obj = ActivityFeedFragment.newInstance(flags);
                break;

            case ACTIVITY_FEED_PROFILE:
            {
                // The profile username must be present in the intent; a missing extra throws
                // NullPointerException here, which the AssertionError handler below does not
                // catch.
                String profileusername = intent.getStringExtra("com.spotify.activity_feed.type.profile_username");
                Preconditions.checkNotNull(profileusername);
                obj = ActivityFeedFragment.newInstance(profileusername, username, flags);
                break;
            }

            case MESSAGE:
                obj = MessageFragment.newInstance(intent);
                break;

            case PREMIUM:
                // PremiumDestinations gets the first chance at the link; only links it cannot
                // handle get the generic premium screen.
                if (PremiumDestinations.canHandle(linkuri))
                {
                    obj = PremiumDestinations.newInstance();
                } else
                {
                    obj = PremiumFragment.newInstance(flags);
                }
                break;

            case GRAVITY_HUB:
                // Either flag is enough to open the gravity hub; with both off the link counts as
                // unresolved rather than no-op.
                if (PlaybackFlags.isNftEnabled(flags) || PlaybackFlags.isGravityEnabled(flags))
                {
                    obj = GravityHubFragment.newInstance(flags);
                } else
                {
                    obj = UNRESOLVED_FRAGMENT;
                }
                break;

            case COLLECTION:
                if (PlaybackFlags.isNftEnabled(flags))
                {
                    obj = FreeTierCollectionFragment.newInstance(flags, username);
                    break;
                }
                obj = CollectionFragment.newInstance(flags, username);
                break;

            case COLLECTION_SONGS:
                // The collection songs, albums and artists screens receive the offline state read
                // from the session at the start of the call.
                obj = CollectionSongsFragment.newInstance(flags, username, offline);
                break;

            case COLLECTION_ALBUMS:
                obj = CollectionAlbumsFragment.newInstance(flags, offline, username);
                break;

            case COLLECTION_ARTISTS:
                obj = CollectionArtistsFragment.newInstance(flags, username, offline);
                break;

            case COLLECTION_PLAYLISTS:
                if (flags.isEnabled(FeatureFlagKeys.HUBS_PLAYLISTS))
                {
                    obj = HubsCollectionPlaylistsFragment.newInstance(flags, username, offline);
                } else
                {
                    obj = CollectionPlaylistsFragment.newInstance(flags, username, offline);
                }
                break;

            case COLLECTION_RADIO:
                obj = CollectionRadioFragment.newInstance(flags);
                break;

            case COLLECTION_SHOWS:
                // The shows and episodes screens are gated by their flags, and when off the link
                // resolves to NO_OP_FRAGMENT rather than UNRESOLVED_FRAGMENT.
                if (FeatureFlags2.isShowsEnabled(flags))
                {
                    obj = CollectionShowsFragment.newInstance(flags, username);
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;

            case COLLECTION_EPISODES:
                if (FeatureFlags2.isEpisodesEnabled(flags))
                {
                    obj = CollectionEpisodesFragment.newInstance(flags, username, CollectionEpisodesFragment$Filter.ALL);
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;

            case COLLECTION_UNPLAYED_EPISODES:
                if (FeatureFlags2.isEpisodesEnabled(flags))
                {
                    obj = CollectionEpisodesFragment.newInstance(flags, username, CollectionEpisodesFragment$Filter.UNPLAYED);
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;

            case COLLECTION_FAVORITES:
                if (CollectionFlags.isFavoritesEnabled(flags))
                {
                    obj = CollectionFavoritesFragment.newInstance(flags, username);
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;

            case SHOW:
                if (FeatureFlags2.isShowsEnabled(flags))
                {
                    // Here the episode URI and the autoplay choice come from intent extras, not
                    // from the link.
                    obj = ShowFragment.newInstance(linkuri.getUri(), flags, ShowFragment.getEpisodeUri(intent), ShowFragment.shouldAutoPlay(intent));
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;

            case RUNNING:
            case RUNNING_TEMPO:
                obj = RunningFragment.newInstance(linkuri.getUri(), flags);
                break;

            case VOICE:
                obj = VoiceFragment.newInstance();
                break;

            case DEBUG:
                obj = DebugFragment.newInstance();
                break;

            case LYRICS:
                obj = new LyricsFragment();
                break;

            case COSMOS_TEST:
                obj = new CosmosTestFragment();
                break;

            case NONE:
                obj = NO_OP_FRAGMENT;
                break;

            case DISCOVER_WEEKLY:
                obj = DiscoverWeeklyFragment.newInstance(linkuri.getNormalizedUri(), title, flags, linkuri.shouldAutoPlay());
                break;

            case CHART_FORMAT_LIST:
            case CHART_FORMAT_LIST_TRACK:
                obj = ChartFormatListFragment.newInstance(linkuri.getNormalizedUri(), title, flags, linkuri.shouldAutoPlay());
                break;

            case FORMAT_LIST:
            case FORMAT_LIST_TRACK:
            {
                String targetitemid = linkuri.getTargetItemId();
                obj = ShowFormatListFragment.newInstance(linkuri.getNormalizedUri(), title, flags, linkuri.shouldAutoPlay(), targetitemid);
                break;
            }

            case SHUFFLE_FORMAT_LIST:
            case SHUFFLE_FORMAT_LIST_TRACK:
            {
                String targetitemid = linkuri.getTargetItemId();
                obj = ShuffleShowFormatList.newInstance(linkuri.getNormalizedUri(), title, flags, linkuri.shouldAutoPlay(), targetitemid);
                break;
            }

            case EVENTS:
                obj = EventsFragment.newInstance(flags);
                break;

            case CONCERT_CITY:
                obj = ConcertCityFragment.newInstance(flags);
                // The concert city screen is built from flags only; anything more it needs arrives
                // through the copied intent extras.
                if (ConcertCityFragment.hasExtras(intent))
                {
                    FragmentArgs.addIntentExtras(((FragmentCallbacks) (obj)), intent);
                }
                break;

            case CONCERT:
                obj = ConcertFragment.newInstance(flags, linkuri.getUri(), linkuri.getId());
                break;

            case CONCERT_LOCATION:
                obj = ConcertLocationFragment.newInstance(flags);
                break;

            case BROWSE_GENRE:
                obj = BrowseGenreFragment.newInstance(flags, linkuri, title);
                break;

            case BROWSE_NEW_RELEASES:
                obj = BrowseNewReleasesFragment.newInstance(flags, linkuri, title);
                break;

            case BROWSE_OVERVIEW:
                obj = BrowseOverviewFragment.newInstance(flags, linkuri, title);
                break;

            case BROWSE_PODCASTS:
                if (FeatureFlags2.isEpisodesEnabled(flags))
                {
                    obj = BrowsePodcastsFragment.newInstance(flags, linkuri, title);
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;

            case BROWSE_CATEGORY:
                if (PlaybackFlags.isNftEnabled(flags))
                {
                    obj = NftBrowseFragment.newInstance(flags, linkuri, title);
                } else
                {
                    obj = BrowseCategoryFragment.newInstance(flags, linkuri, title);
                }
                break;

            case BROWSE_VIDEOS:
                obj = BrowseVideosFragment.newInstance(flags, linkuri, title);
                break;

            case FIND:
                // FIND links whose URI passes the gravity URI test open the NFT gravity screen;
                // all others open the regular find screen.
                if (GravityViewUriUtils.isGravityUri(linkuri.getUri()))
                {
                    obj = NftGravityFragment.newInstance(title, linkuri, flags);
                } else
                {
                    obj = FindFragment.newInstance(title, username, flags);
                }
                break;

            case SEARCH:
            case SEARCH_QUERY:
            case SEARCH_RADIO:
            case SEARCH_RADIO_QUERY:
            {
                // debug link that makes the crash service take the app down
                if ("spotify.internal_crash".equals(linkuri.getSegment(1, ":")))
                {
                    // The crash request goes to a service through the stored context, and the link
                    // itself shows nothing.
                    mContext.startService(IntentFactory.forAction(mContext, "com.spotify.mobile.android.service.action.CRASH_SERVICE"));
                    obj = NO_OP_FRAGMENT;
                    break;
                }
                // Radio mode is on when the intent's "search_radio" extra is true or the link type
                // is one of the two radio search types; the if and else only settle that into one
                // boolean.
                boolean radio = intent.getBooleanExtra("search_radio", false);
                if (radio || linkuri.linkType == LinkType.SEARCH_RADIO || linkuri.linkType == LinkType.SEARCH_RADIO_QUERY)
                {
                    radio = true;
                } else
                {
                    radio = false;
                }
                boolean closeonclick = intent.getBooleanExtra("close_search_on_click", false);
                // The screen choice travels through the intent: a "tag" extra is written here and
                // read back below. Only a search URI with the search flag on yields
                // "SearchDrillDownHubFragment", which selects ViewModelFragment; both other tags
                // select SearchFragment. The extra stays in the caller's intent after this method
                // returns.
                if (SearchUris.isSearchUri(linkuri.getUri()))
                {
                    String tag;
                    if (SearchFeatureFlags.isSearchEnabled(flags))
                    {
                        tag = "SearchDrillDownHubFragment";
                    } else
                    {
                        tag = "SearchDrillDownFragment";
                    }
                    intent.putExtra("tag", tag);
                } else
                {
                    intent.putExtra("tag", "SearchHubFragment");
                }
                // Transition parameters are taken from the intent and passed unchanged to
                // whichever search screen is built, along with the session's country code.
                SearchLaunchTransitionParameters transitionparameters = ViewTransitionHelpers.getTransitionParams(intent);
                obj = "SearchDrillDownHubFragment".equals(intent.getStringExtra("tag")) ? ViewModelFragment.newInstance(title, linkuri, radio, closeonclick, username, sessionstate.getCountryCode(), flags, transitionparameters) : SearchFragment.newInstance(title, linkuri, radio, closeonclick, username, sessionstate.getCountryCode(), flags, transitionparameters);
                break;
            }

            case EPISODE:
            case EPISODE_AUTOPLAY:
                // An episode link that wraps another link is resolved as that target instead, with
                // an early return like the collection rewrites. Without a target, the show screen
                // opens with the link's normalized URI as both show and episode URI and autoplay
                // set to true.
                if (linkuri.hasTarget())
                {
                    return resolveFragmentForIntent(linkuri.getTarget(), intent, title, flags, sessionstate, featureidentifier, callbacks);
                }
                if (FeatureFlags2.isShowsEnabled(flags))
                {
                    obj = ShowFragment.newInstance(linkuri.getNormalizedUri(), flags, linkuri.getNormalizedUri(), true);
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;

            case SCREENSAVER_AD:
                obj = ScreensaverAdWebViewFragment.newInstance(flags);
                break;

            case ENTITY:
                // Entity links: with NFT on the entity screen is built directly; otherwise a
                // wrapped target is resolved again; with neither, the fallback of the optional
                // callbacks runs before UNRESOLVED_FRAGMENT is returned. When callbacks is null no
                // fallback runs.
                if (PlaybackFlags.isNftEnabled(flags))
                {
                    obj = NftEntityFragment.newInstance(linkuri.getNormalizedUri(), title, flags);
                    break;
                }
                if (linkuri.hasTarget())
                {
                    return resolveFragmentForIntent(linkuri.getTarget(), intent, title, flags, sessionstate, featureidentifier, callbacks);
                }
                if (callbacks != null)
                {
                    callbacks.fallback.onFallback();
                }
                obj = UNRESOLVED_FRAGMENT;
                break;

            case PARTNER:
                obj = PartnerFragment.newInstance(flags);
                break;

            case MO_OFFLINE:
                if (MoFeatureUtils.isMoEnabled(flags))
                {
                    // The intent's whole extras bundle is passed on, which is null when the intent
                    // carries no extras.
                    obj = OfflinePlaylistFragment.newInstance(flags, intent.getExtras());
                } else
                {
                    obj = UNRESOLVED_FRAGMENT;
                }
                break;

            case MO_PRECACHED:
                if (MoFeatureUtils.isMoEnabled(flags))
                {
                    obj = PrecachedPlaylistsFragment.newInstance(flags);
                } else
                {
                    obj = UNRESOLVED_FRAGMENT;
                }
                break;

            case NFT_ONBOARDING:
                if (PlaybackFlags.isOnboardingEnabled(flags))
                {
                    obj = NftOnboardingFragment.newInstance(flags);
                } else
                {
                    obj = UNRESOLVED_FRAGMENT;
                }
                break;

            case NFT_TASTE:
                if (PlaybackFlags.isTasteEnabled(flags))
                {
                    obj = NftTasteFragment.newInstance(flags);
                } else
                {
                    obj = UNRESOLVED_FRAGMENT;
                }
                break;

            case NFT_TASTE_PICKER:
                if (PlaybackFlags.isTasteEnabled(flags))
                {
                    obj = NftTastePickerFragment.newInstance(flags);
                } else
                {
                    obj = UNRESOLVED_FRAGMENT;
                }
                break;

            case NOT_SUPPORTED:
                obj = unresolved;
                break;

            case PARTY:
                if (flags.isEnabled(FeatureFlagKeys.PARTY))
                {
                    obj = PartyFragment.newInstance();
                } else
                {
                    obj = NO_OP_FRAGMENT;
                }
                break;

            case QUEUE:
                obj = QueueFragment.newInstance();
                break;

            default:
                obj = UNRESOLVED_FRAGMENT;
                break;
            }
        }
        catch (AssertionError assertionerror)
        {
            // Only AssertionError becomes NO_OP_FRAGMENT here; the referer and feature-identifier
            // steps below still run on that result.
            Logger.error(assertionerror, "Could not resolve fragment for link %s, verification failed.", new Object[] {
                linkuri.getUri()
            });
            obj = NO_OP_FRAGMENT;
        }
        // The referer must be stored as a Parcelable ViewUri; one stored as a String reads back as
        // null and fails the assertion. A present referer is copied into the result's arguments
        // under the same key.
        if (intent.hasExtra("referer"))
        {
            ViewUri referrer = (ViewUri)intent.getParcelableExtra("referer");
            Assertion.assertNotNull(referrer, "Did you pass the referrer as a string by mistake?");
            Bundle bundle = new Bundle();
            bundle.putParcelable("referer", referrer);
            FragmentArgs.addArguments(((FragmentCallbacks) (obj)), bundle);
        }
        if (!obj.equals(UNRESOLVED_FRAGMENT) && !obj.equals(NO_OP_FRAGMENT))
        {
            // Identifier precedence: an identifier in the intent other than UNSPECIFIED wins; else
            // the caller's argument; else, when that is null, the screen's own. For example,
            // UNSPECIFIED in the intent with a null argument writes back the screen's own
            // identifier.
            FeatureIdentifier intentidentifier = IntentExtras.getFeatureIdentifier(intent);
            if (!FeatureIdentifiers.UNSPECIFIED.equals(intentidentifier))
            {
                featureidentifier = intentidentifier;
            } else
            if (featureidentifier == null)
            {
                featureidentifier = ((FragmentCallbacks) (obj)).getFeatureIdentifier();
            }
            IntentExtras.setFeatureIdentifier(((FragmentCallbacks) (obj)).getFragment(), featureidentifier);
        }
        String fragmentname;
        // Sentinels are logged by a fixed name because calling getFragment on a NoOpFragment
        // throws.
        if (obj instanceof NoOpFragment)
        {
            fragmentname = "NoOpFragment";
        } else
        {
            fragmentname = ((FragmentCallbacks) (obj)).getFragment().toString();
        }
        Logger.debug("Resolved fragment = [%s]", new Object[] {
            fragmentname
        });
        return ((FragmentCallbacks) (obj));
    }

}
