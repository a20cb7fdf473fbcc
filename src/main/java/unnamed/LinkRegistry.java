/*
 * Builds a fixed, ordered catalogue of deep-link definitions. Each entry ties one or more URI
 * templates and one anchored regex to a LinkType, together with a public flag, an owner, a
 * description and sample URIs. A static initializer fills the single shared list once, when the
 * class loads, mostly through LinkBuilder2 chains written inline and partly through the appLink
 * helpers, which build entries under the scheme constant read from ViewUri. getDefinitions hands
 * that list out as it is, and findByType walks it in insertion order and returns the first entry
 * whose type matches. The written order is therefore both the order callers iterate in and the
 * tie-break for lookups by type.
 */
package unnamed;

import com.spotify.mobile.android.util.LinkType;

import java.util.ArrayList;
import java.util.List;

/**
 * Final and made of static members only: no member keeps per-object state, and every method works
 * on the one shared list below.
 */
public final class LinkRegistry {
    /**
     * The single registry, filled during class initialization by the static block and appLink and
     * never cleared. Its order is insertion order. The JVM finishes class initialization before
     * any other thread can use the class, so readers that arrive through getDefinitions or
     * findByType always see the complete list.
     */
    private static List<LinkDefinition> definitions = new ArrayList<>();

    static {
        // The static initializer runs once, on first use of the class, and appends entries in the
        // written order; findByType scans in that order too. If any builder call here throws,
        // class initialization fails and every later use of the class fails with it. In this first
        // entry the bracket pairs make only the scheme letters case-blind: "SPOTIFY:open" matches,
        // while "spotify:OPEN" does not, because "open" is a lowercase literal. The bare
        // "spotify:" alternative requires nothing after the colon.
        definitions.add(new LinkBuilder2("activate")
                .addUriTemplate("spotify:")
                .addUriTemplate("spotify:open")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:open)$")
                .setLinkType(LinkType.ACTIVATE)
                .setPublic(true)
                .setOwner(null)
                .setDescription("This URI causes the application to start or come forward as if opened by the user. It has no other semantics.")
                .addValidExample("spotify:open")
                .addValidExample("https://open.spotify.com/open")
                .addValidExample("http://open.spotify.com/open")
                .addValidExample("SPOTIFY:open")
                .addInvalidExample("spotify:OPEN")
                .build());

        // Every inline entry follows one chain: a name, one or more templates where "{x as T}"
        // marks a variable part, a regex anchored by "^(" and ")$" whose alternatives mirror the
        // templates one for one, the LinkType, a public flag, an owner and a description, both
        // passed as null here. With a single fixed path the regex is the case-blind scheme plus a
        // literal, so a trailing colon or an extra segment fails to match.
        definitions.add(new LinkBuilder2("activate_premium_trial")
                .addUriTemplate("spotify:internal:activate_premium_trial")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:activate_premium_trial)$")
                .setLinkType(LinkType.ACTIVATE_PREMIUM_TRIAL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The hyphen in "social-feed" sits outside any character class, so the regex reads it
        // literally and needs no escape; only this exact path, with any capitalisation of the
        // scheme, matches.
        definitions.add(new LinkBuilder2("activity_feed")
                .addUriTemplate("spotify:internal:social-feed")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:social-feed)$")
                .setLinkType(LinkType.ACTIVITY_FEED)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Shares its prefix with activity_feed, but both regexes end with "$", so "…:social-feed"
        // and "…:social-feed:reactors" each match only their own entry and type.
        definitions.add(new LinkBuilder2("activity_feed_reactors")
                .addUriTemplate("spotify:internal:social-feed:reactors")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:social-feed:reactors)$")
                .setLinkType(LinkType.ACTIVITY_FEED_REACTORS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Underscores are literal in the regex, so a spelling with hyphens instead, such as
        // "ad-subscriptions", is not accepted by this entry.
        definitions.add(new LinkBuilder2("ad_subscriptions")
                .addUriTemplate("spotify:ad_subscriptions")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:ad_subscriptions)$")
                .setLinkType(LinkType.AD_SUBSCRIPTIONS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed single-segment path after the scheme; since the regex is anchored,
        // "spotify:add_to_playlist:x" matches nothing here.
        definitions.add(new LinkBuilder2("add_to_playlist")
                .addUriTemplate("spotify:add_to_playlist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:add_to_playlist)$")
                .setLinkType(LinkType.ADD_TO_PLAYLIST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "{album_id as Base62}" becomes "[a-zA-Z0-9]{22}": exactly twenty-two ASCII letters or
        // digits. Each listed invalid example fails for a different reason: an empty id, a
        // three-letter id ("bad"), and a twenty-two-character id holding an underscore, which lies
        // outside the class. Adding ":play" after the id moves the URI to album_autoplay, because
        // "$" stops this regex at the id.
        definitions.add(new LinkBuilder2("album")
                .addUriTemplate("spotify:album:{album_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:album:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.ALBUM)
                .setPublic(true)
                .setOwner("High Intent")
                .setDescription("The overview page for a specific album")
                .addValidExample("spotify:album:4EWxPTF5Vow6tzSCXRkmoo")
                .addValidExample("spotify:album:3PqM9z7i2KWX7ZXfuSMvGG")
                .addValidExample("https://open.spotify.com/album/3PqM9z7i2KWX7ZXfuSMvGG")
                .addInvalidExample("spotify:album:")
                .addInvalidExample("spotify:album:bad")
                .addInvalidExample("spotify:album:3PqM9z7i2KWX7ZXfuSMv_G")
                .build());

        // Four alternatives, one for each template. In "spotify:album:<22>:play:track:<22>" the
        // word "track" has five letters, so it cannot satisfy the bare twenty-two-character
        // alternative, and only the explicit track alternative matches. The same holds for
        // "episode". Without the ":play" suffix the URI belongs to the album entry instead.
        definitions.add(new LinkBuilder2("album_autoplay")
                .addUriTemplate("spotify:album:{album_id as Base62}:play")
                .addUriTemplate("spotify:album:{album_id as Base62}:play:{track_id as Base62}")
                .addUriTemplate("spotify:album:{album_id as Base62}:play:track:{track_id as Base62}")
                .addUriTemplate("spotify:album:{album_id as Base62}:play:episode:{episode_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:album:[a-zA-Z0-9]{22}:play|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:album:[a-zA-Z0-9]{22}:play:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:album:[a-zA-Z0-9]{22}:play:track:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:album:[a-zA-Z0-9]{22}:play:episode:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.ALBUM_AUTOPLAY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The prefix "radio:album:" differs from radio_album's "station:album:", so the two
        // entries never match the same URI even though both take a twenty-two-character id.
        definitions.add(new LinkBuilder2("album_radio")
                .addUriTemplate("spotify:radio:album:{album_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:album:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.ALBUM_RADIO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path; its "discard_changes" suffix keeps it apart from annotate_playlist, and
        // neither regex can match the other's URI.
        definitions.add(new LinkBuilder2("annotate_discard_changes")
                .addUriTemplate("spotify:annotate_discard_changes")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:annotate_discard_changes)$")
                .setLinkType(LinkType.ANNOTATE_DISCARD_CHANGES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path with no variable part, matched exactly after the case-blind scheme letters.
        definitions.add(new LinkBuilder2("annotate_playlist")
                .addUriTemplate("spotify:annotate_playlist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:annotate_playlist)$")
                .setLinkType(LinkType.ANNOTATE_PLAYLIST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The path is the single word "appprotocol" under "app:"; a hyphen or an underscore inside
        // it would not match.
        definitions.add(new LinkBuilder2("app_protocol")
                .addUriTemplate("spotify:app:appprotocol")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:appprotocol)$")
                .setLinkType(LinkType.APP_PROTOCOL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path under "app:"; trailing segments are rejected by the anchored regex.
        definitions.add(new LinkBuilder2("app_rater")
                .addUriTemplate("spotify:app:app_rater")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:app_rater)$")
                .setLinkType(LinkType.APP_RATER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Links of the app's own screens that the resolver opens but no entry above names, built
        // from the app's scheme: the path, its pattern (a variable part as a regex), the type.
        appLink("lyrics", "app:lyrics", LinkType.LYRICS, "The lyrics of the playing track");
        // The recently played list (ViewUris.RECENTLY_PLAYED) and its albums and artists.
        appLink("recently_played", "internal:recently-played", LinkType.RECENTLY_PLAYED,
                "The recently played items");
        // Registered after recently_played. The appLink regex ends in "$", so the shorter path
        // does not swallow this longer one, and each of the three recently-played entries keeps
        // its own type.
        appLink("recently_played_albums", "internal:recently-played:albums",
                LinkType.RECENTLY_PLAYED_ALBUMS, "The recently played albums");
        // Uses the four-argument overload, so the path also serves as its own pattern; the colons
        // and the hyphen in it are plain regex literals.
        appLink("recently_played_artists", "internal:recently-played:artists",
                LinkType.RECENTLY_PLAYED_ARTISTS, "The recently played artists");
        // A daily mix: the mix of one genre (its id).
        appLink("daily_mix", "dailymix:{genre}", "dailymix:[a-z0-9-]+", LinkType.DAILY_MIX, "The daily mix of a genre");
        // Built under the app's scheme constant rather than the bracketed "spotify:" letters, so
        // it is distinct from the radio entries further down, whose regexes start with those
        // letters.
        appLink("radio_saved", "radio:saved", LinkType.RADIO_SAVED, "The saved radio stations");
        // The party screen (shown while the party flag is on).
        appLink("party", "party", LinkType.PARTY, "The party screen");
        // The free-tier taste screens (the taste picker on its own) and the onboarding's intro
        // page: their screens' view uris.
        appLink("nft_taste", "app:nft-taste", LinkType.NFT_TASTE, "The free-tier taste picker");
        // Begins with "app:nft-taste" and continues with "-picker". Both appLink patterns are
        // anchored, so "app:nft-taste" and "app:nft-taste-picker" each match only their own entry.
        appLink("nft_taste_picker", "app:nft-taste-picker", LinkType.NFT_TASTE_PICKER,
                "The free-tier taste picker");
        // The path sits under "internal:" and has no variable part, so the stored valid example is
        // simply the scheme plus this path.
        appLink("nft_onboarding", "internal:taste-onboarding", LinkType.NFT_ONBOARDING,
                "The free-tier onboarding");
        // The free-tier hub page: the screen's view URI (ViewUris.MADE_FOR_YOU).
        appLink("gravity_hub", "made-for-you", LinkType.GRAVITY_HUB, "The free-tier hub page");
        // The browse pages beside "app:browse:new_releases": overview, podcasts, videos, and a
        // category (a genre id), ahead of browse_root's catch-all.
        appLink("browse_overview", "app:browse:overview", LinkType.BROWSE_OVERVIEW,
                "The browse overview page");
        // The literal "app:browse:podcasts" is also a non-empty one-slug form, but browse_root's
        // regex begins with the bracketed "spotify:" letters. The two entries can only meet on the
        // same URI if the scheme constant reads that way.
        appLink("browse_podcasts", "app:browse:podcasts", LinkType.BROWSE_PODCASTS,
                "The browse podcasts page");
        // A fixed browse path like its neighbours; the stored valid example is the scheme plus the
        // path, since it holds no "{genre}" marker.
        appLink("browse_videos", "app:browse:videos", LinkType.BROWSE_VIDEOS, "The browse videos page");
        // "[a-z0-9-]+" allows one or more lowercase letters, digits or hyphens for the genre. The
        // stored valid example is the path with "{genre}" replaced by "pop". An uppercase genre
        // such as "Pop" fails, because the case-blind "(?i:…)" group covers only the scheme.
        appLink("browse_category", "app:browse:category:{genre}", "app:browse:category:[a-z0-9-]+", LinkType.BROWSE_CATEGORY,
                "The browse category page");
        // The events screen (the concerts hub near the user, see EventsFragment).
        appLink("events", "events", LinkType.EVENTS, "The concerts near the user");
        // The partner screen (PartnerFragment): the mobile partner's premium offer; its view URI.
        appLink("partner", "app:partner", LinkType.PARTNER, "The mobile partner's premium offer");

        // The same twenty-two-character id rule as album. "spotify:artist:bad" fails on length,
        // and the last invalid example fails on the underscore even though its length is right.
        // Any suffix such as ":about" belongs to a separate artist entry, since "$" ends the match
        // at the id.
        definitions.add(new LinkBuilder2("artist")
                .addUriTemplate("spotify:artist:{artist_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.ARTIST)
                .setPublic(true)
                .setOwner("High Intent")
                .setDescription("The overview page for a specific artist")
                .addValidExample("spotify:artist:31TPClRtHm23RisEBtV3X7")
                .addValidExample("spotify:artist:5WUlDfRSoLAfcVSX1WnrxN")
                .addValidExample("https://open.spotify.com/artist/2SHhfs4BiDxGQ3oxqf0UHY")
                .addInvalidExample("spotify:artist:")
                .addInvalidExample("spotify:artist:bad")
                .addInvalidExample("spotify:artist:5WUlDfRSoLAfcVSX1Wnr_N")
                .build());

        // The ":about" suffix after a twenty-two-character id; the bare artist regex cannot claim
        // this URI because it stops at the id.
        definitions.add(new LinkBuilder2("artist_about")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:about")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:about)$")
                .setLinkType(LinkType.ARTIST_ABOUT)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Its own type for the ":albums" suffix; because the regex is anchored, an id followed by
        // ":albums:x" matches no artist entry at all.
        definitions.add(new LinkBuilder2("artist_albums")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:albums")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:albums)$")
                .setLinkType(LinkType.ARTIST_ALBUMS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Both the underscore and the hyphen spelling map to one type. Each is a separate
        // alternative matched exactly, so "appears on" with any other separator is rejected.
        definitions.add(new LinkBuilder2("artist_appears_on")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:appears_on")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:appears-on")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:appears_on|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:appears-on)$")
                .setLinkType(LinkType.ARTIST_APPEARS_ON)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Mirrors album_autoplay for artists. For example, "spotify:artist:<22>:play:<22>"
        // satisfies the second alternative, and "…:play:episode:<22>" the fourth. An id of
        // twenty-one characters fails every alternative.
        definitions.add(new LinkBuilder2("artist_autoplay")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:play")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:play:{track_id as Base62}")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:play:track:{track_id as Base62}")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:play:episode:{episode_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:play|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:play:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:play:track:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:play:episode:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.ARTIST_AUTOPLAY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed suffix after a twenty-two-character id; it is distinct from ":about", and each
        // maps to its own type.
        definitions.add(new LinkBuilder2("artist_biography")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:biography")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:biography)$")
                .setLinkType(LinkType.ARTIST_BIOGRAPHY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":compilations" suffix; as with the other artist subpages, the id must be exactly
        // twenty-two letters or digits.
        definitions.add(new LinkBuilder2("artist_compilations")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:compilations")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:compilations)$")
                .setLinkType(LinkType.ARTIST_COMPILATIONS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The singular ":concert" here and the plural ":concerts" in the next entry are kept apart
        // only by the "$" anchor; each matches just its own spelling.
        definitions.add(new LinkBuilder2("artist_concert")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:concert")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:concert)$")
                .setLinkType(LinkType.ARTIST_CONCERT)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The plural form; "…:concerts:x" matches neither this entry nor artist_concert.
        definitions.add(new LinkBuilder2("artist_concerts")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:concerts")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:concerts)$")
                .setLinkType(LinkType.ARTIST_CONCERTS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A twenty-two-character id followed by ":gallery"; a lowercase or mixed-case id is fine,
        // because the class covers both cases.
        definitions.add(new LinkBuilder2("artist_gallery")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:gallery")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:gallery)$")
                .setLinkType(LinkType.ARTIST_GALLERY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":playlists" suffix on an artist id; it has nothing to do with the user-scoped
        // ":playlists" of profile_playlist_overview, whose regex starts with "user:".
        definitions.add(new LinkBuilder2("artist_playlists")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:playlists")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:playlists)$")
                .setLinkType(LinkType.ARTIST_PLAYLISTS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The prefix "radio:artist:" differs from radio_artist's "station:artist:", so the two
        // never match the same URI.
        definitions.add(new LinkBuilder2("artist_radio")
                .addUriTemplate("spotify:radio:artist:{artist_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:artist:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.ARTIST_RADIO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":related" suffix after the id; any further segment makes every artist regex fail.
        definitions.add(new LinkBuilder2("artist_related")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:related")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:related)$")
                .setLinkType(LinkType.ARTIST_RELATED)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":singles" suffix, the last of the artist subpages; the same id rule applies.
        definitions.add(new LinkBuilder2("artist_singles")
                .addUriTemplate("spotify:artist:{artist_id as Base62}:singles")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:artist:[a-zA-Z0-9]{22}:singles)$")
                .setLinkType(LinkType.ARTIST_SINGLES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ad id follows the same twenty-two-character letters-or-digits rule as the catalogue
        // ids.
        definitions.add(new LinkBuilder2("audio_ad")
                .addUriTemplate("spotify:ad:{ad_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:ad:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.AUDIO_AD)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path with no variables, matched exactly after the case-blind scheme.
        definitions.add(new LinkBuilder2("autologin")
                .addUriTemplate("spotify:autologin")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:autologin)$")
                .setLinkType(LinkType.AUTOLOGIN)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Two templates give two alternatives. "spotify:concerts:location-search" and
        // "spotify:app:concerts:concert-group" have their own entries, and the anchors keep this
        // regex from matching them.
        definitions.add(new LinkBuilder2("browse_concerts")
                .addUriTemplate("spotify:concerts")
                .addUriTemplate("spotify:app:concerts")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:concerts|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:concerts)$")
                .setLinkType(LinkType.BROWSE_CONCERTS)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the browse concerts hierarchy within Browse")
                .addValidExample("spotify:concerts")
                .build());

        // Three spellings of the same page, under the bare scheme, "app:" and "internal:", all
        // mapped to one type; the example stored is the bare form.
        definitions.add(new LinkBuilder2("browse_discover")
                .addUriTemplate("spotify:discover")
                .addUriTemplate("spotify:app:discover")
                .addUriTemplate("spotify:internal:discover")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:discover|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:discover|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:discover)$")
                .setLinkType(LinkType.BROWSE_DISCOVER)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the browse discover hierarchy within Browse")
                .addValidExample("spotify:discover")
                .build());

        // Takes one to five genre segments. Each "[^:?#]+" needs at least one character and
        // excludes colon, "?" and "#". So "spotify:genre:pop" matches, "spotify:genre:" fails on
        // the empty segment, a sixth segment fails every alternative, and a "?" query suffix also
        // fails.
        definitions.add(new LinkBuilder2("browse_genres")
                .addUriTemplate("spotify:genre:{genre_slug as text}")
                .addUriTemplate("spotify:genre:{genre_slug as text}:{slug_b as text}")
                .addUriTemplate("spotify:genre:{genre_slug as text}:{slug_b as text}:{slug_c as text}")
                .addUriTemplate("spotify:genre:{genre_slug as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}")
                .addUriTemplate("spotify:genre:{genre_slug as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}:{slug_e as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:genre:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:genre:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:genre:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:genre:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:genre:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.BROWSE_GENRES)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A specific genre in the context of Browse")
                .addValidExample("spotify:genre:pop")
                .addValidExample("spotify:genre:metal")
                .addInvalidExample("spotify:genre:")
                .build());

        // Three prefixes, "page:", "view:" and "space:", each followed by exactly one non-empty
        // segment. A second segment, as in "spotify:page:a:b", fails all three alternatives.
        definitions.add(new LinkBuilder2("browse_hubs")
                .addUriTemplate("spotify:page:{name as text}")
                .addUriTemplate("spotify:view:{name as text}")
                .addUriTemplate("spotify:space:{name as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:page:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:view:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:space:[^:?#]+)$")
                .setLinkType(LinkType.BROWSE_HUBS)
                .setPublic(false)
                .setOwner(null)
                .setDescription("Refers to views within Browse in client")
                .addValidExample("spotify:page:monkey")
                .addValidExample("spotify:view:monkey")
                .addValidExample("spotify:space:monkey")
                .addInvalidExample("spotify:page:")
                .addInvalidExample("spotify:view:")
                .addInvalidExample("spotify:space:")
                .build());

        // The imageset id must be twenty-two letters or digits; the examples show the empty,
        // too-short and underscore cases that fail.
        definitions.add(new LinkBuilder2("browse_imageset")
                .addUriTemplate("spotify:imageset:{imageset_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:imageset:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.BROWSE_IMAGESET)
                .setPublic(false)
                .setOwner(null)
                .setDescription("Used to fetch a set of images from the Posh service")
                .addValidExample("spotify:imageset:31TPClRtHm23RisEBtV3X7")
                .addInvalidExample("spotify:imageset:")
                .addInvalidExample("spotify:imageset:bad")
                .addInvalidExample("spotify:imageset:31TPClRtHm23RisEBtV3_7")
                .build());

        // Same twenty-two-character id rule; the invalid examples repeat the empty, short and
        // underscore failures.
        definitions.add(new LinkBuilder2("browse_link")
                .addUriTemplate("spotify:link:{link_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:link:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.BROWSE_LINK)
                .setPublic(false)
                .setOwner(null)
                .setDescription("Representation of a clickable item that can have photo and label")
                .addValidExample("spotify:link:31TPClRtHm23RisEBtV3X7")
                .addInvalidExample("spotify:link:")
                .addInvalidExample("spotify:link:bad")
                .addInvalidExample("spotify:link:31TPClRtHm23RisEBtV3_7")
                .build());

        // "spotify:app:browse:new_releases" also fits browse_root's one-slug alternative, so two
        // regexes accept the same URI with different types. Which one applies depends on how the
        // caller chooses among the list's matches.
        definitions.add(new LinkBuilder2("browse_new_releases")
                .addUriTemplate("spotify:app:browse:new_releases")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:browse:new_releases)$")
                .setLinkType(LinkType.BROWSE_NEW_RELEASES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The hyphenated "new-releases" sits directly after the scheme and does not overlap
        // browse_new_releases, which uses an underscore under "app:browse:".
        definitions.add(new LinkBuilder2("browse_releases")
                .addUriTemplate("spotify:new-releases")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:new-releases)$")
                .setLinkType(LinkType.BROWSE_RELEASES)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the browse new releases hierarchy within Browse")
                .addValidExample("spotify:new-releases")
                .build());

        // Thirteen templates in three families: bare "spotify:browse"; "app:browse" with zero to
        // five slugs; and "hub:browse" with zero to five slugs (1 + 6 + 6). The regex has the same
        // thirteen alternatives. A URI with six slugs after "app:browse", as in
        // "spotify:app:browse:a:b:c:d:e:f", matches none of them.
        definitions.add(new LinkBuilder2("browse_root")
                .addUriTemplate("spotify:browse")
                .addUriTemplate("spotify:app:browse")
                .addUriTemplate("spotify:app:browse:{slug as text}")
                .addUriTemplate("spotify:app:browse:{slug as text}:{slug2 as text}")
                .addUriTemplate("spotify:app:browse:{slug as text}:{slug2 as text}:{slug3 as text}")
                .addUriTemplate("spotify:app:browse:{slug as text}:{slug2 as text}:{slug3 as text}:{slug4 as text}")
                .addUriTemplate("spotify:app:browse:{slug as text}:{slug2 as text}:{slug3 as text}:{slug4 as text}:{slug5 as text}")
                .addUriTemplate("spotify:hub:browse")
                .addUriTemplate("spotify:hub:browse:{slug_a as text}")
                .addUriTemplate("spotify:hub:browse:{slug_a as text}:{slug_b as text}")
                .addUriTemplate("spotify:hub:browse:{slug_a as text}:{slug_b as text}:{slug_c as text}")
                .addUriTemplate("spotify:hub:browse:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}")
                .addUriTemplate("spotify:hub:browse:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}:{slug_e as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:browse|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:browse|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:browse:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:browse:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:browse:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:browse:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:browse:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:browse|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:browse:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:browse:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:browse:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:browse:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:browse:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.BROWSE_ROOT)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the browse hierarchy within Browse (overview)")
                .addValidExample("spotify:browse")
                .build());

        // Two alternatives. "spotify:charts:root" is also accepted by charts_subpage, since "root"
        // is a non-empty segment, so that one URI carries two possible types.
        definitions.add(new LinkBuilder2("charts_root")
                .addUriTemplate("spotify:charts")
                .addUriTemplate("spotify:charts:root")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:charts|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:charts:root)$")
                .setLinkType(LinkType.CHARTS_ROOT)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the browse charts hierarchy")
                .addValidExample("spotify:charts")
                .build());

        // The two templates use different id rules: "chart:" requires a twenty-two-character id,
        // while "app:chart:" accepts any single non-empty segment. So "spotify:chart:bad" fails,
        // but "spotify:app:chart:bad" matches.
        definitions.add(new LinkBuilder2("charts_specific")
                .addUriTemplate("spotify:chart:{set_id as Base62}")
                .addUriTemplate("spotify:app:chart:{set_id as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:chart:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:chart:[^:?#]+)$")
                .setLinkType(LinkType.CHARTS_SPECIFIC)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A specific chart")
                .addValidExample("spotify:chart:6o9o1UphRtyv10VPuDT80D")
                .addValidExample("spotify:chart:4rcbQSKQHID0UdZzODxg2Y")
                .addInvalidExample("spotify:chart:")
                .addInvalidExample("spotify:chart:bad")
                .addInvalidExample("spotify:chart:6o9o1UphRtyv10VPuDT8_D")
                .build());

        // Takes exactly one non-empty segment after "charts:"; "spotify:charts:" fails, and
        // "spotify:charts:regional:x" matches neither this entry nor charts_root.
        definitions.add(new LinkBuilder2("charts_subpage")
                .addUriTemplate("spotify:charts:{group_slug as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:charts:[^:?#]+)$")
                .setLinkType(LinkType.CHARTS_SUBPAGE)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A specific subpage for a chart")
                .addValidExample("spotify:charts:regional")
                .addValidExample("spotify:charts:viral")
                .addInvalidExample("spotify:charts:")
                .build());

        // A fixed path, matched exactly after the scheme letters.
        definitions.add(new LinkBuilder2("churn_locked_state")
                .addUriTemplate("spotify:churn_locked_state")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:churn_locked_state)$")
                .setLinkType(LinkType.CHURN_LOCKED_STATE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "{x as Username}" becomes "(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+": one or more pieces, each
        // either a percent sign with two or three letters or digits, or a run free of "%",
        // uppercase A–Z, colon, "#" and "?". Uppercase letters can therefore appear only inside
        // percent escapes, and a colon always ends the name. The gid is any non-empty segment.
        definitions.add(new LinkBuilder2("cluster")
                .addUriTemplate("spotify:user:{user_name as Username}:cluster:{gid as GidID}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:cluster:[^:?#]+)$")
                .setLinkType(LinkType.CLUSTER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Uses the same username rule under "station:user:" and ends with the literal ":clusters".
        // Because of the plural and the "$", "…:cluster:<gid>" URIs belong to station_cluster
        // instead.
        definitions.add(new LinkBuilder2("cluster_stations_root")
                .addUriTemplate("spotify:station:user:{user_name as Username}:clusters")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:clusters)$")
                .setLinkType(LinkType.CLUSTER_STATIONS_ROOT)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A username followed by ":collection:album:" and a twenty-two-character album id. A name
        // containing an unescaped uppercase letter fails at the username piece.
        definitions.add(new LinkBuilder2("collection_album")
                .addUriTemplate("spotify:user:{username as Username}:collection:album:{album_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:collection:album:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.COLLECTION_ALBUM)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Two spellings, bare and "internal:", each a separate anchored alternative; a trailing
        // ":" after "albums" fails both.
        definitions.add(new LinkBuilder2("collection_album_overview")
                .addUriTemplate("spotify:collection:albums")
                .addUriTemplate("spotify:internal:collection:albums")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:albums|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:albums)$")
                .setLinkType(LinkType.COLLECTION_ALBUM_OVERVIEW)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The album overview page in Your Library.")
                .addValidExample("spotify:collection:albums")
                .build());

        // The artist counterpart of collection_album, with the same username and id rules.
        definitions.add(new LinkBuilder2("collection_artist")
                .addUriTemplate("spotify:user:{user_name as Username}:collection:artist:{artist_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:collection:artist:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.COLLECTION_ARTIST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Bare and "internal:" forms of the artists overview map to one type, and the stored
        // example uses the bare form.
        definitions.add(new LinkBuilder2("collection_artist_overview")
                .addUriTemplate("spotify:collection:artists")
                .addUriTemplate("spotify:internal:collection:artists")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:artists|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:artists)$")
                .setLinkType(LinkType.COLLECTION_ARTIST_OVERVIEW)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The artist overview page in Your Library.")
                .addValidExample("spotify:collection:artists")
                .build());

        // A single fixed path; "favorites" must match exactly, since only the scheme letters are
        // case-blind.
        definitions.add(new LinkBuilder2("collection_favorites")
                .addUriTemplate("spotify:collection:favorites")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:favorites)$")
                .setLinkType(LinkType.COLLECTION_FAVORITES)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The combined view of all saved content.")
                .addValidExample("spotify:collection:favorites")
                .build());

        // A fixed path whose hyphens are literal; the two spellings with other separators are not
        // accepted.
        definitions.add(new LinkBuilder2("collection_nft_made_for_you")
                .addUriTemplate("spotify:collection:nft-made-for-you")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:nft-made-for-you)$")
                .setLinkType(LinkType.COLLECTION_NFT_MADE_FOR_YOU)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path; "nft-mixes" must match exactly and is distinct from "nft-made-for-you".
        definitions.add(new LinkBuilder2("collection_nft_mixes")
                .addUriTemplate("spotify:collection:nft-mixes")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:nft-mixes)$")
                .setLinkType(LinkType.COLLECTION_NFT_MIXES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "offline-episodes" here and "offlined-episodes" two entries below differ by one letter,
        // and each regex accepts only its own spelling.
        definitions.add(new LinkBuilder2("collection_offline_episodes")
                .addUriTemplate("spotify:collection:offline-episodes")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:offline-episodes)$")
                .setLinkType(LinkType.COLLECTION_OFFLINE_EPISODES)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The page in Your Library with a list of downloaded podcasts.")
                .addValidExample("spotify:collection:offline-episodes")
                .build());

        // Unlike the other library pages this path has no "collection:" prefix, so
        // "spotify:collection:offline-library" matches nothing here.
        definitions.add(new LinkBuilder2("collection_offline_library")
                .addUriTemplate("spotify:offline-library")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:offline-library)$")
                .setLinkType(LinkType.COLLECTION_OFFLINE_LIBRARY)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The page in Your Library with a list of downloaded albums and playlists.")
                .addValidExample("spotify:offline-library")
                .build());

        // The "offlined" spelling with a "d", in bare and "internal:" forms, is kept separate from
        // collection_offline_episodes.
        definitions.add(new LinkBuilder2("collection_offlined_episodes")
                .addUriTemplate("spotify:collection:offlined-episodes")
                .addUriTemplate("spotify:internal:collection:offlined-episodes")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:offlined-episodes|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:offlined-episodes)$")
                .setLinkType(LinkType.COLLECTION_OFFLINED_EPISODES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Two alternatives for the overview page, bare and "internal:".
        definitions.add(new LinkBuilder2("collection_overview")
                .addUriTemplate("spotify:collection:overview")
                .addUriTemplate("spotify:internal:collection:overview")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:overview|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:overview)$")
                .setLinkType(LinkType.COLLECTION_OVERVIEW)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A username, then ":folder:" and a twenty-two-character folder id; a shorter id fails,
        // like the ids of other entries.
        definitions.add(new LinkBuilder2("collection_playlist_folder")
                .addUriTemplate("spotify:user:{user_name as Username}:folder:{folder_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:folder:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.COLLECTION_PLAYLIST_FOLDER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Bare and "internal:" forms. "spotify:radio" itself is radio_root, not this entry,
        // because of the "collection:" prefix.
        definitions.add(new LinkBuilder2("collection_radio")
                .addUriTemplate("spotify:collection:radio")
                .addUriTemplate("spotify:internal:collection:radio")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:radio|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:radio)$")
                .setLinkType(LinkType.COLLECTION_RADIO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Bare or user-scoped. Usernames can never contain a colon, so
        // "spotify:user:name:collection" does not also fit profile's regex, which stops at the
        // name.
        definitions.add(new LinkBuilder2("collection_root")
                .addUriTemplate("spotify:collection")
                .addUriTemplate("spotify:user:{user_name as Username}:collection")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:collection)$")
                .setLinkType(LinkType.COLLECTION_ROOT)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The root of the Your Library page hierarchy on mobile.")
                .addValidExample("spotify:collection")
                .build());

        // Three forms. "spotify:playlists" has no username and so does not clash with
        // profile_playlist_overview's "user:<name>:playlists".
        definitions.add(new LinkBuilder2("collection_rootlist")
                .addUriTemplate("spotify:playlists")
                .addUriTemplate("spotify:collection:playlists")
                .addUriTemplate("spotify:internal:collection:playlists")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:playlists|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:playlists|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:playlists)$")
                .setLinkType(LinkType.COLLECTION_ROOTLIST)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The root of the playlist hierarchy within Your Library on mobile.")
                .addValidExample("spotify:playlists")
                .build());

        // Bare and "internal:" forms of the saved-episodes page, matched exactly.
        definitions.add(new LinkBuilder2("collection_saved_episodes")
                .addUriTemplate("spotify:collection:saved-episodes")
                .addUriTemplate("spotify:internal:collection:saved-episodes")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:saved-episodes|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:saved-episodes)$")
                .setLinkType(LinkType.COLLECTION_SAVED_EPISODES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Two forms of the shows page in the library; "spotify:shows" alone is show_root, a
        // separate entry.
        definitions.add(new LinkBuilder2("collection_shows")
                .addUriTemplate("spotify:collection:shows")
                .addUriTemplate("spotify:internal:collection:shows")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:shows|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:shows)$")
                .setLinkType(LinkType.COLLECTION_SHOWS)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("A podcasts and video shows overview page in Your Library.")
                .addValidExample("spotify:collection:shows")
                .build());

        // Bare and "internal:" forms for the saved tracks list; the stored example is the bare
        // one.
        definitions.add(new LinkBuilder2("collection_tracks")
                .addUriTemplate("spotify:collection:tracks")
                .addUriTemplate("spotify:internal:collection:tracks")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:tracks|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:tracks)$")
                .setLinkType(LinkType.COLLECTION_TRACKS)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The list of tracks in Your Library.")
                .addValidExample("spotify:collection:tracks")
                .build());

        // Two forms of the unplayed-episodes page. It is flagged public with an example, like the
        // other library pages that carry a description.
        definitions.add(new LinkBuilder2("collection_unplayed_episodes")
                .addUriTemplate("spotify:collection:unplayed-episodes")
                .addUriTemplate("spotify:internal:collection:unplayed-episodes")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:collection:unplayed-episodes|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:collection:unplayed-episodes)$")
                .setLinkType(LinkType.COLLECTION_UNPLAYED_EPISODES)
                .setPublic(true)
                .setOwner("favorite")
                .setDescription("The page in Your Library with a list of unplayed podcasts and video shows.")
                .addValidExample("spotify:collection:unplayed-episodes")
                .build());

        // The first alternative's single segment cannot hold colons, so the longer events form can
        // only satisfy the second alternative. The invalid examples fail because the literal is
        // "concert:", and "concerts:" does not fit.
        definitions.add(new LinkBuilder2("concert_entity")
                .addUriTemplate("spotify:concert:{id as text}")
                .addUriTemplate("spotify:concert:songkick:events:{id as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:concert:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:concert:songkick:events:[^:?#]+)$")
                .setLinkType(LinkType.CONCERT_ENTITY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .addValidExample("spotify:concert:monkey")
                .addValidExample("spotify:concert:songkick:events:monkey")
                .addInvalidExample("spotify:concerts:monkey")
                .addInvalidExample("spotify:concerts:songkick:events:monkey")
                .build());

        // The longer fixed path "concerts:location-search"; browse_concerts' anchored
        // "spotify:concerts" does not reach it.
        definitions.add(new LinkBuilder2("concerts_location_search")
                .addUriTemplate("spotify:concerts:location-search")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:concerts:location-search)$")
                .setLinkType(LinkType.CONCERTS_LOCATION_SEARCH)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path; matched only exactly.
        definitions.add(new LinkBuilder2("concerts_webview")
                .addUriTemplate("spotify:internal:concerts:webview")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:concerts:webview)$")
                .setLinkType(LinkType.CONCERTS_WEBVIEW)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Sits under "internal:preferences". The bare "spotify:config" path is a different entry,
        // settings, so the two regexes do not meet.
        definitions.add(new LinkBuilder2("config")
                .addUriTemplate("spotify:internal:preferences")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:preferences)$")
                .setLinkType(LinkType.CONFIG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The one config entry with an owner string; its description is still null and it is not
        // flagged public.
        definitions.add(new LinkBuilder2("config_account")
                .addUriTemplate("spotify:config:account")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:config:account)$")
                .setLinkType(LinkType.CONFIG_ACCOUNT)
                .setPublic(false)
                .setOwner("orbit")
                .setDescription(null)
                .build());

        // Extends the preferences path of the config entry by one segment; the anchors keep the
        // two apart.
        definitions.add(new LinkBuilder2("config_push_notification")
                .addUriTemplate("spotify:internal:preferences:push_notification")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:preferences:push_notification)$")
                .setLinkType(LinkType.CONFIG_PUSH_NOTIFICATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Another fixed preferences sub-path, distinct from push_notification by its last segment.
        definitions.add(new LinkBuilder2("config_storage")
                .addUriTemplate("spotify:internal:preferences:storage")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:preferences:storage)$")
                .setLinkType(LinkType.CONFIG_STORAGE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path; a trailing segment would fail the anchored regex.
        definitions.add(new LinkBuilder2("confirm_deletion")
                .addUriTemplate("spotify:confirm_deletion")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:confirm_deletion)$")
                .setLinkType(LinkType.CONFIRM_DELETION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The shortest of the "internal:gaia…" paths; because of "$", it never matches the longer
        // hyphenated paths that follow.
        definitions.add(new LinkBuilder2("connect")
                .addUriTemplate("spotify:internal:gaia")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:gaia)$")
                .setLinkType(LinkType.CONNECT)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The literal hyphenated suffix "-picker"; "gaia-picker-device-menu" has its own entry
        // below.
        definitions.add(new LinkBuilder2("connect_device_picker")
                .addUriTemplate("spotify:internal:gaia-picker")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:gaia-picker)$")
                .setLinkType(LinkType.CONNECT_DEVICE_PICKER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Its regex accepts only this full hyphenated path, so "gaia-picker" alone stays with
        // connect_device_picker.
        definitions.add(new LinkBuilder2("connect_device_picker_menu")
                .addUriTemplate("spotify:internal:gaia-picker-device-menu")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:gaia-picker-device-menu)$")
                .setLinkType(LinkType.CONNECT_DEVICE_PICKER_MENU)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path whose hyphens are literal.
        definitions.add(new LinkBuilder2("connect_onboarding_control")
                .addUriTemplate("spotify:internal:gaia-onboarding-disabled")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:gaia-onboarding-disabled)$")
                .setLinkType(LinkType.CONNECT_ONBOARDING_CONTROL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path; "-educational" added after it belongs to the next entry.
        definitions.add(new LinkBuilder2("connect_onboarding_popup")
                .addUriTemplate("spotify:internal:gaia-onboarding-popup")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:gaia-onboarding-popup)$")
                .setLinkType(LinkType.CONNECT_ONBOARDING_POPUP)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Extends connect_onboarding_popup's path with "-educational"; both regexes are anchored,
        // so each keeps its own type.
        definitions.add(new LinkBuilder2("connect_onboarding_popup_educational")
                .addUriTemplate("spotify:internal:gaia-onboarding-popup-educational")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:gaia-onboarding-popup-educational)$")
                .setLinkType(LinkType.CONNECT_ONBOARDING_POPUP_EDUCATIONAL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "gaia-popup" differs from "gaia-onboarding-popup", and each literal matches only itself.
        definitions.add(new LinkBuilder2("connect_transfer_popup")
                .addUriTemplate("spotify:internal:gaia-popup")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:gaia-popup)$")
                .setLinkType(LinkType.CONNECT_TRANSFER_POPUP)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path with an underscore, matched exactly.
        definitions.add(new LinkBuilder2("cosmos_test")
                .addUriTemplate("spotify:internal:cosmos_test")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:cosmos_test)$")
                .setLinkType(LinkType.COSMOS_TEST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single literal path after the scheme; it takes no variable part.
        definitions.add(new LinkBuilder2("create_rename_playlist")
                .addUriTemplate("spotify:create_rename_playlist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:create_rename_playlist)$")
                .setLinkType(LinkType.CREATE_RENAME_PLAYLIST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Uses the bracketed "spotify:" letters with "daily-mix-hub", which sets it apart from the
        // appLink daily_mix entry built under the app's scheme constant.
        definitions.add(new LinkBuilder2("daily_mix_hub")
                .addUriTemplate("spotify:daily-mix-hub")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:daily-mix-hub)$")
                .setLinkType(LinkType.DAILY_MIX_HUB)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The debug text is an optional single segment: "spotify:internal:debug" and
        // "spotify:internal:debug:x" match, while "…:debug:a:b" and "…:debug:" fail.
        definitions.add(new LinkBuilder2("debug")
                .addUriTemplate("spotify:internal:debug")
                .addUriTemplate("spotify:internal:debug:{debug_text as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:debug|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:debug:[^:?#]+)$")
                .setLinkType(LinkType.DEBUG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The bare dialog path; "_confirm" appended after it belongs to the next entry because of
        // "$".
        definitions.add(new LinkBuilder2("delete_cache_dialog")
                .addUriTemplate("spotify:delete_cache_dialog")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:delete_cache_dialog)$")
                .setLinkType(LinkType.DELETE_CACHE_DIALOG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The confirm variant, kept apart from delete_cache_dialog by the anchor and from
        // deleting_cache_dialog by its spelling.
        definitions.add(new LinkBuilder2("delete_cache_dialog_confirm")
                .addUriTemplate("spotify:delete_cache_dialog_confirm")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:delete_cache_dialog_confirm)$")
                .setLinkType(LinkType.DELETE_CACHE_DIALOG_CONFIRM)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "deleting" rather than "delete": a different literal and so a separate type.
        definitions.add(new LinkBuilder2("deleting_cache_dialog")
                .addUriTemplate("spotify:deleting_cache_dialog")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:deleting_cache_dialog)$")
                .setLinkType(LinkType.DELETING_CACHE_DIALOG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path, matched exactly.
        definitions.add(new LinkBuilder2("devices")
                .addUriTemplate("spotify:internal:devices")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:devices)$")
                .setLinkType(LinkType.DEVICES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Sits under "login:", like the other login entries; only this exact path matches.
        definitions.add(new LinkBuilder2("disable_offline_mode")
                .addUriTemplate("spotify:login:disable_offline_mode")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:login:disable_offline_mode)$")
                .setLinkType(LinkType.DISABLE_OFFLINE_MODE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path whose underscores are literal.
        definitions.add(new LinkBuilder2("disk_almost_full")
                .addUriTemplate("spotify:disk_almost_full")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:disk_almost_full)$")
                .setLinkType(LinkType.DISK_ALMOST_FULL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The path "driving" differs from the entry name, and the regex follows the template.
        definitions.add(new LinkBuilder2("driving_mode")
                .addUriTemplate("spotify:driving")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:driving)$")
                .setLinkType(LinkType.DRIVING_MODE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path with no variable part.
        definitions.add(new LinkBuilder2("dummy")
                .addUriTemplate("spotify:internal:dummy")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:dummy)$")
                .setLinkType(LinkType.DUMMY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single literal path; "spotify:upsell" entries are separate and start with a different
        // word.
        definitions.add(new LinkBuilder2("dynamic_upsell")
                .addUriTemplate("spotify:dynamic_upsell")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:dynamic_upsell)$")
                .setLinkType(LinkType.DYNAMIC_UPSELL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Accepts only ":play" after a twenty-two-character episode id, with no track or episode
        // suffix. Without ":play" the URI is show_episode.
        definitions.add(new LinkBuilder2("episode_autoplay")
                .addUriTemplate("spotify:episode:{episode_id as Base62}:play")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:episode:[a-zA-Z0-9]{22}:play)$")
                .setLinkType(LinkType.EPISODE_AUTOPLAY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "spotify:app:concerts:concert-group" also begins with browse_concerts' "app:concerts",
        // but that regex ends at "concerts", so only this entry matches.
        definitions.add(new LinkBuilder2("events_concert_group")
                .addUriTemplate("spotify:app:concerts:concert-group")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:concerts:concert-group)$")
                .setLinkType(LinkType.EVENTS_CONCERT_GROUP)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The category is an optional single segment. The entry has an owner and a description but
        // is not flagged public, and it has no examples.
        definitions.add(new LinkBuilder2("find")
                .addUriTemplate("spotify:find")
                .addUriTemplate("spotify:find:{category as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:find|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:find:[^:?#]+)$")
                .setLinkType(LinkType.FIND)
                .setPublic(false)
                .setOwner("sherlock")
                .setDescription("Uri for a page with merged Search and Browse content")
                .build());

        // Bare and "app:" spellings map to one type.
        definitions.add(new LinkBuilder2("findfriends")
                .addUriTemplate("spotify:findfriends")
                .addUriTemplate("spotify:app:findfriends")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:findfriends|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:findfriends)$")
                .setLinkType(LinkType.FINDFRIENDS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path under "follow:"; trailing text after "artists" fails.
        definitions.add(new LinkBuilder2("follow_artists")
                .addUriTemplate("spotify:follow:artists")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:follow:artists)$")
                .setLinkType(LinkType.FOLLOW_ARTISTS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The second fixed path under "follow:"; like follow_artists it takes no variable part, so
        // even a trailing colon fails.
        definitions.add(new LinkBuilder2("follow_facebook")
                .addUriTemplate("spotify:follow:facebook")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:follow:facebook)$")
                .setLinkType(LinkType.FOLLOW_FACEBOOK)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Five alternatives. The embedded "spotify:user:" is written with bracket pairs too, so it
        // is case-blind like the outer scheme. The username pieces follow the usual rule, and the
        // bare ":toplist" form has no username at all.
        definitions.add(new LinkBuilder2("format_list_chart")
                .addUriTemplate("spotify:internal:format_list_chart:toplist")
                .addUriTemplate("spotify:internal:format_list_chart:spotify:user:{user_name as Username}")
                .addUriTemplate("spotify:internal:format_list_chart:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}")
                .addUriTemplate("spotify:internal:format_list_chart:spotify:user:{user_name as Username}:top:tracks")
                .addUriTemplate("spotify:internal:format_list_chart:spotify:user:{user_name as Username}:toplist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_chart:toplist|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_chart:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_chart:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_chart:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:top:tracks|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_chart:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:toplist)$")
                .setLinkType(LinkType.FORMAT_LIST_CHART)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // format_list_chart's playlist alternative ends at the id with "$", so appending ":play",
        // with or without ":track:<22>", moves the URI to this entry.
        definitions.add(new LinkBuilder2("format_list_chart_autoplay")
                .addUriTemplate("spotify:internal:format_list_chart:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play")
                .addUriTemplate("spotify:internal:format_list_chart:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play:track:{track_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_chart:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_chart:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play:track:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.FORMAT_LIST_CHART_AUTOPLAY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The same five shapes as format_list_chart, differing only in the word after "internal:".
        definitions.add(new LinkBuilder2("format_list_discover_weekly")
                .addUriTemplate("spotify:internal:format_list_discover_weekly:toplist")
                .addUriTemplate("spotify:internal:format_list_discover_weekly:spotify:user:{user_name as Username}")
                .addUriTemplate("spotify:internal:format_list_discover_weekly:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}")
                .addUriTemplate("spotify:internal:format_list_discover_weekly:spotify:user:{user_name as Username}:top:tracks")
                .addUriTemplate("spotify:internal:format_list_discover_weekly:spotify:user:{user_name as Username}:toplist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_discover_weekly:toplist|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_discover_weekly:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_discover_weekly:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_discover_weekly:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:top:tracks|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_discover_weekly:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:toplist)$")
                .setLinkType(LinkType.FORMAT_LIST_DISCOVER_WEEKLY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single alternative: the embedded user, a playlist, and a twenty-two-character id. The
        // shorter toplist and top-tracks shapes of its siblings are not accepted.
        definitions.add(new LinkBuilder2("format_list_nft_mix")
                .addUriTemplate("spotify:internal:format_list_nft_mix:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_nft_mix:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.FORMAT_LIST_NFT_MIX)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The first template has a double colon, "::toplist", and the regex copies it literally.
        // So "spotify:internal:format_list_show:toplist" with one colon matches no alternative,
        // since the others need "spotify:user:" after the prefix. "format_list_show_shuffle:…"
        // also fails here, because "show" must be followed at once by a colon.
        definitions.add(new LinkBuilder2("format_list_show")
                .addUriTemplate("spotify:internal:format_list_show::toplist")
                .addUriTemplate("spotify:internal:format_list_show:spotify:user:{user_name as Username}")
                .addUriTemplate("spotify:internal:format_list_show:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}")
                .addUriTemplate("spotify:internal:format_list_show:spotify:user:{user_name as Username}:top:tracks")
                .addUriTemplate("spotify:internal:format_list_show:spotify:user:{user_name as Username}:toplist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show::toplist|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:top:tracks|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:toplist)$")
                .setLinkType(LinkType.FORMAT_LIST_SHOW)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Three alternatives after the embedded playlist: ":play" alone, ":play:track:<22>" or
        // ":play:episode:<22>". Unlike album_autoplay, there is no bare ":play:<22>" form.
        definitions.add(new LinkBuilder2("format_list_show_autoplay")
                .addUriTemplate("spotify:internal:format_list_show:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play")
                .addUriTemplate("spotify:internal:format_list_show:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play:track:{track_id as Base62}")
                .addUriTemplate("spotify:internal:format_list_show:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play:episode:{episode_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play:track:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play:episode:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.FORMAT_LIST_SHOW_AUTOPLAY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Copies format_list_show's shapes, double colon included, under its own prefix word. The
        // "_shuffle" suffix keeps it from matching format_list_show's regex, and the reverse also
        // holds.
        definitions.add(new LinkBuilder2("format_list_show_shuffle")
                .addUriTemplate("spotify:internal:format_list_show_shuffle::toplist")
                .addUriTemplate("spotify:internal:format_list_show_shuffle:spotify:user:{user_name as Username}")
                .addUriTemplate("spotify:internal:format_list_show_shuffle:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}")
                .addUriTemplate("spotify:internal:format_list_show_shuffle:spotify:user:{user_name as Username}:top:tracks")
                .addUriTemplate("spotify:internal:format_list_show_shuffle:spotify:user:{user_name as Username}:toplist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show_shuffle::toplist|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show_shuffle:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show_shuffle:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show_shuffle:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:top:tracks|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show_shuffle:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:toplist)$")
                .setLinkType(LinkType.FORMAT_LIST_SHOW_SHUFFLE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The shuffle prefix with the same three play suffixes as format_list_show_autoplay.
        definitions.add(new LinkBuilder2("format_list_show_shuffle_autoplay")
                .addUriTemplate("spotify:internal:format_list_show_shuffle:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play")
                .addUriTemplate("spotify:internal:format_list_show_shuffle:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play:track:{track_id as Base62}")
                .addUriTemplate("spotify:internal:format_list_show_shuffle:spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play:episode:{episode_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show_shuffle:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show_shuffle:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play:track:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:format_list_show_shuffle:[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play:episode:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.FORMAT_LIST_SHOW_SHUFFLE_AUTOPLAY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The path is "fullscreen_videoplayer", without an underscore between "video" and
        // "player", and only that spelling matches.
        definitions.add(new LinkBuilder2("fullscreen_video_player")
                .addUriTemplate("spotify:fullscreen_videoplayer")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:fullscreen_videoplayer)$")
                .setLinkType(LinkType.FULLSCREEN_VIDEO_PLAYER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "radio:genre:" takes one non-empty segment. radio_genre uses "station:genre:", so the
        // two never match the same URI.
        definitions.add(new LinkBuilder2("genre_radio")
                .addUriTemplate("spotify:radio:genre:{radio_slug as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:genre:[^:?#]+)$")
                .setLinkType(LinkType.GENRE_RADIO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed one-word path; it has an owner and a description but no examples and is not
        // flagged public.
        definitions.add(new LinkBuilder2("golden_path")
                .addUriTemplate("spotify:goldenpath")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:goldenpath)$")
                .setLinkType(LinkType.GOLDEN_PATH)
                .setPublic(false)
                .setOwner("marvin")
                .setDescription("Uris for Golden Path features")
                .build());

        // Four spellings, bare "home" and "startpage" plus their "internal:" forms, all resolve to
        // one type.
        definitions.add(new LinkBuilder2("home_root")
                .addUriTemplate("spotify:home")
                .addUriTemplate("spotify:startpage")
                .addUriTemplate("spotify:internal:startpage")
                .addUriTemplate("spotify:internal:home")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:home|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:startpage|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:startpage|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:home)$")
                .setLinkType(LinkType.HOME_ROOT)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the home hierarchy (Home on mobile)")
                .addValidExample("spotify:home")
                .build());

        // A fixed "internal:" path; it is distinct from home_root's "internal:home" through the
        // extra "y" and the anchor.
        definitions.add(new LinkBuilder2("homey")
                .addUriTemplate("spotify:internal:homey")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:homey)$")
                .setLinkType(LinkType.HOMEY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Takes zero to five non-empty segments after "hub:moments". Six segments, or an empty one
        // as in "…:moments:", fail every alternative.
        definitions.add(new LinkBuilder2("hub_moments")
                .addUriTemplate("spotify:hub:moments")
                .addUriTemplate("spotify:hub:moments:{slug_a as text}")
                .addUriTemplate("spotify:hub:moments:{slug_a as text}:{slug_b as text}")
                .addUriTemplate("spotify:hub:moments:{slug_a as text}:{slug_b as text}:{slug_c as text}")
                .addUriTemplate("spotify:hub:moments:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}")
                .addUriTemplate("spotify:hub:moments:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}:{slug_e as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:moments|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:moments:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:moments:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:moments:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:moments:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:moments:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.HUB_MOMENTS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Same zero-to-five shape as hub_moments, under "hub:music".
        definitions.add(new LinkBuilder2("hub_music")
                .addUriTemplate("spotify:hub:music")
                .addUriTemplate("spotify:hub:music:{slug_a as text}")
                .addUriTemplate("spotify:hub:music:{slug_a as text}:{slug_b as text}")
                .addUriTemplate("spotify:hub:music:{slug_a as text}:{slug_b as text}:{slug_c as text}")
                .addUriTemplate("spotify:hub:music:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}")
                .addUriTemplate("spotify:hub:music:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}:{slug_e as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:music|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:music:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:music:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:music:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:music:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:music:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.HUB_MUSIC)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Unlike its hub siblings it needs at least one segment: "spotify:hub:sandbox" alone
        // matches no alternative, while "spotify:hub:sandbox:x" does.
        definitions.add(new LinkBuilder2("hub_sandbox")
                .addUriTemplate("spotify:hub:sandbox:{slug_a as text}")
                .addUriTemplate("spotify:hub:sandbox:{slug_a as text}:{slug_b as text}")
                .addUriTemplate("spotify:hub:sandbox:{slug_a as text}:{slug_b as text}:{slug_c as text}")
                .addUriTemplate("spotify:hub:sandbox:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}")
                .addUriTemplate("spotify:hub:sandbox:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}:{slug_e as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:sandbox:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:sandbox:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:sandbox:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:sandbox:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:sandbox:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.HUB_SANDBOX)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The zero-to-five segment shape again, under "hub:shows"; "spotify:shows" alone is
        // show_root.
        definitions.add(new LinkBuilder2("hub_shows")
                .addUriTemplate("spotify:hub:shows")
                .addUriTemplate("spotify:hub:shows:{slug_a as text}")
                .addUriTemplate("spotify:hub:shows:{slug_a as text}:{slug_b as text}")
                .addUriTemplate("spotify:hub:shows:{slug_a as text}:{slug_b as text}:{slug_c as text}")
                .addUriTemplate("spotify:hub:shows:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}")
                .addUriTemplate("spotify:hub:shows:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}:{slug_e as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:shows|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:shows:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:shows:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:shows:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:shows:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:hub:shows:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.HUB_SHOWS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path under "invite:", matched exactly.
        definitions.add(new LinkBuilder2("invite_confirmation")
                .addUriTemplate("spotify:invite:confirmation")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:invite:confirmation)$")
                .setLinkType(LinkType.INVITE_CONFIRMATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The hyphenated "have-invite" is a literal; other separators are rejected.
        definitions.add(new LinkBuilder2("invite_have")
                .addUriTemplate("spotify:invite:have-invite")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:invite:have-invite)$")
                .setLinkType(LinkType.INVITE_HAVE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Another fixed "invite:" path, kept apart from its neighbours by the anchors.
        definitions.add(new LinkBuilder2("invite_request")
                .addUriTemplate("spotify:invite:request-invite")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:invite:request-invite)$")
                .setLinkType(LinkType.INVITE_REQUEST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path; "invite:start:x" matches no entry in this group.
        definitions.add(new LinkBuilder2("invite_start")
                .addUriTemplate("spotify:invite:start")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:invite:start)$")
                .setLinkType(LinkType.INVITE_START)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path under "settings:", with literal underscores.
        definitions.add(new LinkBuilder2("lastfm_login_dialog")
                .addUriTemplate("spotify:settings:lastfm_login_dialog")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:settings:lastfm_login_dialog)$")
                .setLinkType(LinkType.LASTFM_LOGIN_DIALOG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // It carries a description and a valid example yet is flagged not public; the regex
        // accepts only the exact hyphenated path.
        definitions.add(new LinkBuilder2("legal_privacypolicy")
                .addUriTemplate("spotify:privacy-policy")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:privacy-policy)$")
                .setLinkType(LinkType.LEGAL_PRIVACYPOLICY)
                .setPublic(false)
                .setOwner(null)
                .setDescription("The root of the Privacy Policy hierarchy within About")
                .addValidExample("spotify:privacy-policy")
                .build());

        // A single literal path with a description and an example, also flagged not public.
        definitions.add(new LinkBuilder2("legal_terms")
                .addUriTemplate("spotify:terms")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:terms)$")
                .setLinkType(LinkType.LEGAL_TERMS)
                .setPublic(false)
                .setOwner(null)
                .setDescription("The root of the Terms and Conditions hierarchy within About")
                .addValidExample("spotify:terms")
                .build());

        // Bare and "internal:" forms map to one type.
        definitions.add(new LinkBuilder2("licenses")
                .addUriTemplate("spotify:licenses")
                .addUriTemplate("spotify:internal:licenses")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:licenses|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:licenses)$")
                .setLinkType(LinkType.LICENSES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The base import path. The four sub-paths below have their own entries, and "$" keeps
        // this regex from matching them.
        definitions.add(new LinkBuilder2("local_files_import")
                .addUriTemplate("spotify:internal:local_files_import")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:local_files_import)$")
                .setLinkType(LinkType.LOCAL_FILES_IMPORT)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":albums" sub-path of the import screen, matched exactly.
        definitions.add(new LinkBuilder2("local_files_import_albums")
                .addUriTemplate("spotify:internal:local_files_import:albums")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:local_files_import:albums)$")
                .setLinkType(LinkType.LOCAL_FILES_IMPORT_ALBUMS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":artists" sub-path; distinct from local_files_import_albums by its last literal.
        definitions.add(new LinkBuilder2("local_files_import_artists")
                .addUriTemplate("spotify:internal:local_files_import:artists")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:local_files_import:artists)$")
                .setLinkType(LinkType.LOCAL_FILES_IMPORT_ARTISTS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":folders" sub-path, matched only in full.
        definitions.add(new LinkBuilder2("local_files_import_folders")
                .addUriTemplate("spotify:internal:local_files_import:folders")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:local_files_import:folders)$")
                .setLinkType(LinkType.LOCAL_FILES_IMPORT_FOLDERS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":songs" sub-path, the last of the import group.
        definitions.add(new LinkBuilder2("local_files_import_songs")
                .addUriTemplate("spotify:internal:local_files_import:songs")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:local_files_import:songs)$")
                .setLinkType(LinkType.LOCAL_FILES_IMPORT_SONGS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path under "login:", matched exactly.
        definitions.add(new LinkBuilder2("login_facebook")
                .addUriTemplate("spotify:login:facebook")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:login:facebook)$")
                .setLinkType(LinkType.LOGIN_FACEBOOK)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Another fixed "login:" path with no variable part.
        definitions.add(new LinkBuilder2("login_google")
                .addUriTemplate("spotify:login:google")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:login:google)$")
                .setLinkType(LinkType.LOGIN_GOOGLE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The hyphenated literal "prelaunch-interest" under "login:".
        definitions.add(new LinkBuilder2("login_prelaunch_interest")
                .addUriTemplate("spotify:login:prelaunch-interest")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:login:prelaunch-interest)$")
                .setLinkType(LinkType.LOGIN_PRELAUNCH_INTEREST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The path is "nux:login-signup", not a "login:" path, so the regex follows the template
        // rather than the entry name.
        definitions.add(new LinkBuilder2("login_start")
                .addUriTemplate("spotify:nux:login-signup")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:nux:login-signup)$")
                .setLinkType(LinkType.LOGIN_START)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "login:" path, matched only exactly.
        definitions.add(new LinkBuilder2("login_welcome")
                .addUriTemplate("spotify:login:welcome")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:login:welcome)$")
                .setLinkType(LinkType.LOGIN_WELCOME)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single one-word path after the scheme.
        definitions.add(new LinkBuilder2("main")
                .addUriTemplate("spotify:main")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:main)$")
                .setLinkType(LinkType.MAIN)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A three-segment literal path under "signup:", matched exactly.
        definitions.add(new LinkBuilder2("marketing_opt_in_dialog")
                .addUriTemplate("spotify:signup:communications:dialog")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:signup:communications:dialog)$")
                .setLinkType(LinkType.MARKETING_OPT_IN_DIALOG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path with an underscore, matched only in full.
        definitions.add(new LinkBuilder2("media_controller")
                .addUriTemplate("spotify:media_controller")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:media_controller)$")
                .setLinkType(LinkType.MEDIA_CONTROLLER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single literal path; it is distinct from media_controller by its last word.
        definitions.add(new LinkBuilder2("media_service")
                .addUriTemplate("spotify:media_service")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:media_service)$")
                .setLinkType(LinkType.MEDIA_SERVICE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The singular "precached-playlist"; the plural below is a separate entry, kept apart by
        // "$".
        definitions.add(new LinkBuilder2("mo_precached_playlist")
                .addUriTemplate("spotify:internal:mo:precached-playlist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:mo:precached-playlist)$")
                .setLinkType(LinkType.MO_PRECACHED_PLAYLIST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The plural path; it never matches the singular entry's URI, and the reverse also holds.
        definitions.add(new LinkBuilder2("mo_precached_playlists")
                .addUriTemplate("spotify:internal:mo:precached-playlists")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:mo:precached-playlists)$")
                .setLinkType(LinkType.MO_PRECACHED_PLAYLISTS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:musiclite:" path with a literal hyphen.
        definitions.add(new LinkBuilder2("musiclite_mobile_data")
                .addUriTemplate("spotify:internal:musiclite:mobile-data")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:musiclite:mobile-data)$")
                .setLinkType(LinkType.MUSICLITE_MOBILE_DATA)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single literal path after the scheme.
        definitions.add(new LinkBuilder2("navigation")
                .addUriTemplate("spotify:navigation")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:navigation)$")
                .setLinkType(LinkType.NAVIGATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A long fixed path: one word, then "opt_in_dialog"; the regex accepts only that exact
        // text.
        definitions.add(new LinkBuilder2("network_operator_premium_activation_optin_dialog")
                .addUriTemplate("spotify:networkoperatorpremiumactivation:opt_in_dialog")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:networkoperatorpremiumactivation:opt_in_dialog)$")
                .setLinkType(LinkType.NETWORK_OPERATOR_PREMIUM_ACTIVATION_OPTIN_DIALOG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:network-stats:" path; "usage" has its own entry below.
        definitions.add(new LinkBuilder2("network_stats_limit")
                .addUriTemplate("spotify:internal:network-stats:limit")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:network-stats:limit)$")
                .setLinkType(LinkType.NETWORK_STATS_LIMIT)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":usage" sibling of network_stats_limit, matched exactly.
        definitions.add(new LinkBuilder2("network_stats_usage")
                .addUriTemplate("spotify:internal:network-stats:usage")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:network-stats:usage)$")
                .setLinkType(LinkType.NETWORK_STATS_USAGE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path; the "app:" inbox below is unrelated despite the shared word.
        definitions.add(new LinkBuilder2("notification")
                .addUriTemplate("spotify:internal:notification")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:notification)$")
                .setLinkType(LinkType.NOTIFICATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Sits under "app:", so it never matches notification's "internal:notification".
        definitions.add(new LinkBuilder2("notification_inbox")
                .addUriTemplate("spotify:app:notification_inbox")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:notification_inbox)$")
                .setLinkType(LinkType.NOTIFICATION_INBOX)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path with literal underscores.
        definitions.add(new LinkBuilder2("offline_sync_error")
                .addUriTemplate("spotify:offline_sync_error")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:offline_sync_error)$")
                .setLinkType(LinkType.OFFLINE_SYNC_ERROR)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The regex ends at "notification-center", so the listed invalid "…notification-center:"
        // with a trailing colon fails. It also fails the detail entry, whose segment must be
        // non-empty.
        definitions.add(new LinkBuilder2("onboarding_notification_center_root")
                .addUriTemplate("spotify:onboarding:notification-center")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:onboarding:notification-center)$")
                .setLinkType(LinkType.ONBOARDING_NOTIFICATION_CENTER_ROOT)
                .setPublic(false)
                .setOwner("onboarding")
                .setDescription("Onboarding Education Notification Center Page")
                .addValidExample("spotify:onboarding:notification-center")
                .addInvalidExample("spotify:onboarding:notification-center:")
                .build());

        // Needs one non-empty segment after "notification-center:", as in "…:search". The bare
        // page and the trailing-colon form both fail, as the invalid examples show.
        definitions.add(new LinkBuilder2("onboarding_notification_detail")
                .addUriTemplate("spotify:onboarding:notification-center:{detail_id as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:onboarding:notification-center:[^:?#]+)$")
                .setLinkType(LinkType.ONBOARDING_NOTIFICATION_DETAIL)
                .setPublic(false)
                .setOwner("onboarding")
                .setDescription("Onboarding Education Notification detail page")
                .addValidExample("spotify:onboarding:notification-center:search")
                .addInvalidExample("spotify:onboarding:notification-center")
                .addInvalidExample("spotify:onboarding:notification-center:")
                .build());

        // The path "app:tinkerbell" differs from the entry name, and the regex follows the
        // template.
        definitions.add(new LinkBuilder2("onboarding_tooltip")
                .addUriTemplate("spotify:app:tinkerbell")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:tinkerbell)$")
                .setLinkType(LinkType.ONBOARDING_TOOLTIP)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path under "partner_activation:"; the two siblings below differ only in their
        // last segment.
        definitions.add(new LinkBuilder2("partner_activation")
                .addUriTemplate("spotify:partner_activation:premium_dialog")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:partner_activation:premium_dialog)$")
                .setLinkType(LinkType.PARTNER_ACTIVATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":check_offer" sibling, matched exactly.
        definitions.add(new LinkBuilder2("partner_activation_check_offer")
                .addUriTemplate("spotify:partner_activation:check_offer")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:partner_activation:check_offer)$")
                .setLinkType(LinkType.PARTNER_ACTIVATION_CHECK_OFFER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":see_offer" sibling; the three partner_activation entries share no URI.
        definitions.add(new LinkBuilder2("partner_activation_see_offer")
                .addUriTemplate("spotify:partner_activation:see_offer")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:partner_activation:see_offer)$")
                .setLinkType(LinkType.PARTNER_ACTIVATION_SEE_OFFER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single hyphenated path, flagged public with one example.
        definitions.add(new LinkBuilder2("play_devicepicker")
                .addUriTemplate("spotify:connect-device-picker")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:connect-device-picker)$")
                .setLinkType(LinkType.PLAY_DEVICEPICKER)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the Device Picker hierarchy")
                .addValidExample("spotify:connect-device-picker")
                .build());

        // "now-playing" alone; the "-bar" and "-view" paths below have their own entries, and "$"
        // keeps them apart.
        definitions.add(new LinkBuilder2("play_nowplaying")
                .addUriTemplate("spotify:now-playing")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:now-playing)$")
                .setLinkType(LinkType.PLAY_NOWPLAYING)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the Now Playing hierarchy")
                .addValidExample("spotify:now-playing")
                .build());

        // Extends "now-playing" with "-bar"; it is not matched by play_nowplaying's anchored
        // regex.
        definitions.add(new LinkBuilder2("player_bar")
                .addUriTemplate("spotify:now-playing-bar")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:now-playing-bar)$")
                .setLinkType(LinkType.PLAYER_BAR)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The "-view" variant, kept apart from its two "now-playing" neighbours.
        definitions.add(new LinkBuilder2("player_view")
                .addUriTemplate("spotify:now-playing-view")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:now-playing-view)$")
                .setLinkType(LinkType.PLAYER_VIEW)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Four play forms after a user playlist, with the same username and id rules as
        // profile_playlist. Without ":play", the URI belongs to profile_playlist instead.
        definitions.add(new LinkBuilder2("playlist_autoplay")
                .addUriTemplate("spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play")
                .addUriTemplate("spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play:{track_id as Base62}")
                .addUriTemplate("spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play:track:{track_id as Base62}")
                .addUriTemplate("spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}:play:episode:{episode_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play:track:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}:play:episode:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.PLAYLIST_AUTOPLAY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "radio:playlist:" takes only an id, with no username. The user-scoped radio form is
        // user_playlist_radio.
        definitions.add(new LinkBuilder2("playlist_radio")
                .addUriTemplate("spotify:radio:playlist:{playlist_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:playlist:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.PLAYLIST_RADIO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path under "premium:", matched exactly.
        definitions.add(new LinkBuilder2("premium_activation_card")
                .addUriTemplate("spotify:premium:activation")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:premium:activation)$")
                .setLinkType(LinkType.PREMIUM_ACTIVATION_CARD)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Two unrelated spellings, "premium-destination" and "upsell:premium_in_app_destination",
        // both map to one type.
        definitions.add(new LinkBuilder2("premium_in_app_destination")
                .addUriTemplate("spotify:premium-destination")
                .addUriTemplate("spotify:upsell:premium_in_app_destination")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:premium-destination|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:premium_in_app_destination)$")
                .setLinkType(LinkType.PREMIUM_IN_APP_DESTINATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path with an underscore.
        definitions.add(new LinkBuilder2("premium_signup")
                .addUriTemplate("spotify:internal:premium_signup")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:premium_signup)$")
                .setLinkType(LinkType.PREMIUM_SIGNUP)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The regex stops after the username, so any ":suffix" belongs to a profile sub-entry.
        // "ab%3Fcd" passes because the percent piece takes the escape. "ab?cd" fails on "?", "X"
        // fails because uppercase is allowed only in escapes, and "spotify:user:" fails on the
        // empty name.
        definitions.add(new LinkBuilder2("profile")
                .addUriTemplate("spotify:user:{user_name as Username}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+)$")
                .setLinkType(LinkType.PROFILE)
                .setPublic(true)
                .setOwner("High Intent")
                .setDescription("Identifies a user and links to the user's root profile page.")
                .addValidExample("spotify:user:exampleuser")
                .addValidExample("spotify:user:ab%3Fcd")
                .addValidExample("https://open.spotify.com/user/exampleuser")
                .addInvalidExample("spotify:user:")
                .addInvalidExample("spotify:user:ab?cd")
                .addInvalidExample("spotify:user:X")
                .addInvalidExample("spotify:user::collection")
                .build());

        // The ":artists" suffix after a username; a name with an unescaped uppercase letter fails
        // here as it does everywhere.
        definitions.add(new LinkBuilder2("profile_artists")
                .addUriTemplate("spotify:user:{user_name as Username}:artists")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:artists)$")
                .setLinkType(LinkType.PROFILE_ARTISTS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Same username rule with ":followers". In "spotify:user::collection:followers" the name
        // is empty, so the first piece cannot start and the match fails.
        definitions.add(new LinkBuilder2("profile_followers")
                .addUriTemplate("spotify:user:{user_name as Username}:followers")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:followers)$")
                .setLinkType(LinkType.PROFILE_FOLLOWERS)
                .setPublic(true)
                .setOwner("High Intent")
                .setDescription("Links to the Followers page or tab of a user's profile.")
                .addValidExample("spotify:user:exampleuser:followers")
                .addValidExample("spotify:user:ab%3Fcd:followers")
                .addValidExample("https://open.spotify.com/user/exampleuser/followers")
                .addInvalidExample("spotify:user:ab?cd:followers")
                .addInvalidExample("spotify:user:X:followers")
                .addInvalidExample("spotify:user::collection:followers")
                .build());

        // Mirrors profile_followers with ":following"; the invalid examples fail for the same
        // three reasons.
        definitions.add(new LinkBuilder2("profile_following")
                .addUriTemplate("spotify:user:{user_name as Username}:following")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:following)$")
                .setLinkType(LinkType.PROFILE_FOLLOWING)
                .setPublic(true)
                .setOwner("High Intent")
                .setDescription("Links to the Following page or tab of a user's profile.")
                .addValidExample("spotify:user:exampleuser:following")
                .addValidExample("spotify:user:ab%3Fcd:following")
                .addValidExample("https://open.spotify.com/user/exampleuser/following")
                .addInvalidExample("spotify:user:ab?cd:following")
                .addInvalidExample("spotify:user:X:following")
                .addInvalidExample("spotify:user::collection:following")
                .build());

        // The ":invitationcodes" suffix, written as a single word; matched exactly.
        definitions.add(new LinkBuilder2("profile_invitation_codes")
                .addUriTemplate("spotify:user:{user_name as Username}:invitationcodes")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:invitationcodes)$")
                .setLinkType(LinkType.PROFILE_INVITATION_CODES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The username may itself be "spotify", as the first valid example shows. The two invalid
        // examples fail on the id: one has twenty characters, and the other has twenty-two
        // characters including an underscore. Adding ":play" moves the URI to playlist_autoplay.
        definitions.add(new LinkBuilder2("profile_playlist")
                .addUriTemplate("spotify:user:{user_name as Username}:playlist:{playlist_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.PROFILE_PLAYLIST)
                .setPublic(true)
                .setOwner("fesk")
                .setDescription("Identifies and links to a playlist.")
                .addValidExample("spotify:user:spotify:playlist:5yolys8XG4q7YfjYGl5Lff")
                .addValidExample("spotify:user:samplecurator:playlist:6krJqHXaP1k9XraZ3G3O5J")
                .addValidExample("https://open.spotify.com/user/samplecurator/playlist/6krJqHXaP1k9XraZ3G3O5J")
                .addInvalidExample("spotify:user:spotify:playlist:5yolys8XG4q7YfjYGl5L")
                .addInvalidExample("spotify:user:spotify:playlist:5yolys8XG4q7YfjYGl5L_f")
                .build());

        // The plural ":playlists" with no id. A singular ":playlist:" URI goes to
        // profile_playlist, and the two regexes never overlap.
        definitions.add(new LinkBuilder2("profile_playlist_overview")
                .addUriTemplate("spotify:user:{user_name as Username}:playlists")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlists)$")
                .setLinkType(LinkType.PROFILE_PLAYLIST_OVERVIEW)
                .setPublic(true)
                .setOwner("High Intent")
                .setDescription("Links to the Playlists page or tab of a user's profile.")
                .addValidExample("spotify:user:exampleuser:playlists")
                .addValidExample("spotify:user:ab%3Fcd:playlists")
                .addValidExample("https://open.spotify.com/user/ab%3Fcd/playlists")
                .addInvalidExample("spotify:user:ab?cd:playlists")
                .addInvalidExample("spotify:user:X:playlists")
                .addInvalidExample("spotify:user::collection:playlists")
                .build());

        // A fixed "internal:" path, matched exactly.
        definitions.add(new LinkBuilder2("push_notification")
                .addUriTemplate("spotify:internal:push_notification")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:push_notification)$")
                .setLinkType(LinkType.PUSH_NOTIFICATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        definitions.add(new LinkBuilder2("push_notification_webview")
                .addUriTemplate("spotify:internal:notification_webview:{url as URL}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:notification_webview:http(s?)%3[aA]%2[fF]%2[fF]([^\\s]*)?)$")
                .setLinkType(LinkType.PUSH_NOTIFICATION_WEBVIEW)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single one-word path.
        definitions.add(new LinkBuilder2("queue")
                .addUriTemplate("spotify:queue")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:queue)$")
                .setLinkType(LinkType.QUEUE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Takes a twenty-two-character album id under "station:album:". The generic station
        // entry's two-segment alternative also accepts this URI, under a different type.
        definitions.add(new LinkBuilder2("radio_album")
                .addUriTemplate("spotify:station:album:{album_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:album:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.RADIO_ALBUM)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A radio station for a specific album")
                .addValidExample("spotify:station:album:1CiO0EwK73UWXiAflI5ZSs")
                .addInvalidExample("spotify:station:album:")
                .build());

        // The artist version of radio_album, with the same id rule and the same overlap with the
        // generic station entry.
        definitions.add(new LinkBuilder2("radio_artist")
                .addUriTemplate("spotify:station:artist:{artist_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:artist:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.RADIO_ARTIST)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A radio station for a specific artist")
                .addValidExample("spotify:station:artist:5WUlDfRSoLAfcVSX1WnrxN")
                .addInvalidExample("spotify:station:artist:")
                .build());

        // The second alternative ends in ".*", so anything after "create_station:" matches, even
        // nothing at all or further colons. This makes it a superset of
        // radio_create_station_see_all's URIs.
        definitions.add(new LinkBuilder2("radio_create_station")
                .addUriTemplate("spotify:radio:create_station")
                .addUriTemplate("spotify:radio:create_station:{search-query-pattern as Query}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:create_station|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:create_station:.*)$")
                .setLinkType(LinkType.RADIO_CREATE_STATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Two non-empty segments after "create_station:". The invalid examples end with an empty
        // second segment and so fail this regex, yet each of them still matches
        // radio_create_station's ".*" alternative.
        definitions.add(new LinkBuilder2("radio_create_station_see_all")
                .addUriTemplate("spotify:radio:create_station:{category as text}:{search-query-pattern as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:create_station:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.RADIO_CREATE_STATION_SEE_ALL)
                .setPublic(false)
                .setOwner("sherlock")
                .setDescription("A specific query in the context of Search All Entities Radio Stations, where Entities can be Albums, Artists, etc")
                .addValidExample("spotify:radio:create_station:albums:magic")
                .addValidExample("spotify:radio:create_station:artists:bieber")
                .addValidExample("spotify:radio:create_station:playlists:magic")
                .addValidExample("spotify:radio:create_station:tracks:magic")
                .addInvalidExample("spotify:radio:create_station:albums:")
                .addInvalidExample("spotify:radio:create_station:artists:")
                .addInvalidExample("spotify:radio:create_station:playlists:")
                .addInvalidExample("spotify:radio:create_station:tracks:")
                .build());

        // One non-empty segment under "station:genre:". It is distinct from genre_radio's
        // "radio:genre:", but it overlaps the generic station entry.
        definitions.add(new LinkBuilder2("radio_genre")
                .addUriTemplate("spotify:station:genre:{radio_slug as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:genre:[^:?#]+)$")
                .setLinkType(LinkType.RADIO_GENRE)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A specific radio genre")
                .addValidExample("spotify:station:genre:soul")
                .addInvalidExample("spotify:station:genre:")
                .build());

        // Three user-scoped forms. The invalid "spotify:station:user:playlist:" fails because
        // "playlist" is taken as the username, and the literal ":playlist:" with a
        // twenty-two-character id never follows.
        definitions.add(new LinkBuilder2("radio_playlist")
                .addUriTemplate("spotify:station:user:{user_name as Username}:playlist:{playlist_id as Base62}")
                .addUriTemplate("spotify:station:user:{user_name as Username}:top:tracks")
                .addUriTemplate("spotify:station:user:{user_name as Username}:toplist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:top:tracks|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:toplist)$")
                .setLinkType(LinkType.RADIO_PLAYLIST)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A radio station for a specific playlist")
                .addValidExample("spotify:station:user:thewhitehouse:playlist:2Zve7PqFSlGl0ojgGnhFTm")
                .addInvalidExample("spotify:station:user:playlist:")
                .build());

        // Three spellings of the radio root. Longer "spotify:radio:…" paths belong to other
        // entries, because every alternative here ends with "$".
        definitions.add(new LinkBuilder2("radio_root")
                .addUriTemplate("spotify:radio")
                .addUriTemplate("spotify:app:radio")
                .addUriTemplate("spotify:internal:radio")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:radio|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:radio)$")
                .setLinkType(LinkType.RADIO_ROOT)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the Radio hierarchy")
                .addValidExample("spotify:radio")
                .build());

        // Needs exactly twenty-two letters or digits. The second invalid example fails twice over:
        // it holds an underscore and has twenty-three characters.
        definitions.add(new LinkBuilder2("radio_track")
                .addUriTemplate("spotify:station:track:{track_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:track:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.RADIO_TRACK)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A radio station for a specifc track")
                .addValidExample("spotify:station:track:6ni0mMZfUJkM7BWj6l5CFx")
                .addInvalidExample("spotify:station:track:")
                .addInvalidExample("spotify:station:track:6ni0mMZfUJkM7BWj6l5CF_x")
                .build());

        // A fixed "internal:" path with a literal hyphen.
        definitions.add(new LinkBuilder2("recent_shares")
                .addUriTemplate("spotify:internal:recent-shares")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:recent-shares)$")
                .setLinkType(LinkType.RECENT_SHARES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single hyphenated path, matched exactly.
        definitions.add(new LinkBuilder2("remote_control")
                .addUriTemplate("spotify:remote-control")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:remote-control)$")
                .setLinkType(LinkType.REMOTE_CONTROL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path with underscores; no variable part.
        definitions.add(new LinkBuilder2("remove_all_episodes")
                .addUriTemplate("spotify:remove_all_episodes")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:remove_all_episodes)$")
                .setLinkType(LinkType.REMOVE_ALL_EPISODES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Three alternatives, the second of which accepts any two segments after "running:". That
        // means "spotify:running:category:x" fits both the first and second alternatives, and
        // "spotify:running:original-content:x" fits this regex as well as
        // running_original_content's.
        definitions.add(new LinkBuilder2("running_categories")
                .addUriTemplate("spotify:running:category:{category_slug as text}")
                .addUriTemplate("spotify:running:{page_slug as text}:{category_slug as text}")
                .addUriTemplate("spotify:internal:running:{page_slug as text}:{category_slug as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:category:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:running:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.RUNNING_CATEGORIES)
                .setPublic(true)
                .setOwner("catalogue")
                .setDescription("A Running playlist with content type category. Similar to running_original_content.")
                .addValidExample("spotify:running:category:seasonal")
                .addValidExample("spotify:running:category:latest-running-music")
                .addInvalidExample("spotify:running:category:")
                .build());

        // "now-playing" is a single segment after "running:", so running_categories' two-segment
        // alternative cannot claim this URI.
        definitions.add(new LinkBuilder2("running_npv")
                .addUriTemplate("spotify:running:now-playing")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:now-playing)$")
                .setLinkType(LinkType.RUNNING_NPV)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // One non-empty segment after "original-content:". The invalid example fails because it
        // ends with a further, empty segment.
        definitions.add(new LinkBuilder2("running_original_content")
                .addUriTemplate("spotify:running:original-content:{category_slug as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:original-content:[^:?#]+)$")
                .setLinkType(LinkType.RUNNING_ORIGINAL_CONTENT)
                .setPublic(true)
                .setOwner("catalogue")
                .setDescription("A Running playlist with content type original-content. Similar to running_categories.")
                .addValidExample("spotify:running:original-content:go")
                .addValidExample("spotify:running:original-content:escape")
                .addInvalidExample("spotify:running:original-content:original:")
                .build());

        // Bare and "internal:" forms. Any further segment leads to the category, start or tempo
        // entries instead.
        definitions.add(new LinkBuilder2("running_root")
                .addUriTemplate("spotify:running")
                .addUriTemplate("spotify:internal:running")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:running)$")
                .setLinkType(LinkType.RUNNING_ROOT)
                .setPublic(true)
                .setOwner("catalogue")
                .setDescription("The root of the running hierarchy within Running on mobile")
                .addValidExample("spotify:running")
                .build());

        // The start suffix follows either "original-content:<slug>" or any "<page>:<slug>" pair.
        // The first alternative is thus also covered by the second, and both give the same type.
        definitions.add(new LinkBuilder2("running_start")
                .addUriTemplate("spotify:running:original-content:{category_slug as text}:start")
                .addUriTemplate("spotify:running:{page_slug as text}:{category_slug as text}:start")
                .addUriTemplate("spotify:internal:running:{page_slug as text}:{category_slug as text}:start")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:original-content:[^:?#]+:start|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:[^:?#]+:[^:?#]+:start|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:running:[^:?#]+:[^:?#]+:start)$")
                .setLinkType(LinkType.RUNNING_START)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Four alternatives that all end in ":tempo:<x>". The third, "<page>:<slug>:tempo:<x>",
        // also accepts the "category:" and "original-content:" forms, so those two alternatives
        // add no new URIs.
        definitions.add(new LinkBuilder2("running_tempo")
                .addUriTemplate("spotify:running:category:{category_slug as text}:tempo:{tempo as text}")
                .addUriTemplate("spotify:running:original-content:{category_slug as text}:tempo:{tempo as text}")
                .addUriTemplate("spotify:running:{page_slug as text}:{category_slug as text}:tempo:{tempo as text}")
                .addUriTemplate("spotify:internal:running:{page_slug as text}:{category_slug as text}:tempo:{tempo as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:category:[^:?#]+:tempo:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:original-content:[^:?#]+:tempo:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:running:[^:?#]+:[^:?#]+:tempo:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:running:[^:?#]+:[^:?#]+:tempo:[^:?#]+)$")
                .setLinkType(LinkType.RUNNING_TEMPO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path whose hyphens are literal.
        definitions.add(new LinkBuilder2("screensaver_ad_web_view")
                .addUriTemplate("spotify:internal:screensaver-ad-web-view")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:screensaver-ad-web-view)$")
                .setLinkType(LinkType.SCREENSAVER_AD_WEB_VIEW)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single path with underscores, matched exactly.
        definitions.add(new LinkBuilder2("sd_storage_alert_dialog")
                .addUriTemplate("spotify:sd_storage_alert_dialog")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:sd_storage_alert_dialog)$")
                .setLinkType(LinkType.SD_STORAGE_ALERT_DIALOG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // One non-empty query segment with no colon, "?" or "#". "spotify:search:bieber" matches
        // here, and also matches search_root, whose ".*" accepts it too.
        definitions.add(new LinkBuilder2("search_query")
                .addUriTemplate("spotify:search:{query as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:search:[^:?#]+)$")
                .setLinkType(LinkType.SEARCH_QUERY)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A specific query in the context of Search")
                .addValidExample("spotify:search:bieber")
                .addValidExample("spotify:search:hallo")
                .addValidExample("https://open.spotify.com/search/hodor")
                .addInvalidExample("spotify:search:")
                .build());

        // The ".*" alternative accepts anything after "search:", including nothing, so
        // "spotify:search:" matches here even though search_query lists it as invalid. The third
        // alternative adds nothing, because ".*" already spans colons.
        definitions.add(new LinkBuilder2("search_root")
                .addUriTemplate("spotify:search")
                .addUriTemplate("spotify:search:{search-query-pattern as Query}")
                .addUriTemplate("spotify:search:{category as text}:{search-query-pattern as Query}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:search|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:search:.*|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:search:[^:?#]+:.*)$")
                .setLinkType(LinkType.SEARCH_ROOT)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root of the Search hierarchy")
                .addValidExample("spotify:search")
                .addValidExample("https://open.spotify.com/search")
                .build());

        // The bare "spotify:config" path. "spotify:config:account" is config_account, and "$"
        // keeps the two apart.
        definitions.add(new LinkBuilder2("settings")
                .addUriTemplate("spotify:config")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:config)$")
                .setLinkType(LinkType.SETTINGS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The bare "share" path; the "share:…" sub-paths below are separate entries.
        definitions.add(new LinkBuilder2("share")
                .addUriTemplate("spotify:share")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:share)$")
                .setLinkType(LinkType.SHARE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Sits under "app:", so it does not collide with the bare share entry or with
        // "share-flow".
        definitions.add(new LinkBuilder2("share_app")
                .addUriTemplate("spotify:app:share")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:share)$")
                .setLinkType(LinkType.SHARE_APP)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The hyphenated "share-flow"; "share-flow-chooser-messenger" has its own entry.
        definitions.add(new LinkBuilder2("share_flow")
                .addUriTemplate("spotify:app:share-flow")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:share-flow)$")
                .setLinkType(LinkType.SHARE_FLOW)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The longest "app:share-flow" path, matched only in full.
        definitions.add(new LinkBuilder2("share_messenger")
                .addUriTemplate("spotify:app:share-flow-chooser-messenger")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:share-flow-chooser-messenger)$")
                .setLinkType(LinkType.SHARE_MESSENGER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "share:post" alone; "share:post-to" belongs to the next entry.
        definitions.add(new LinkBuilder2("share_post")
                .addUriTemplate("spotify:share:post")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:share:post)$")
                .setLinkType(LinkType.SHARE_POST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The "-to" variant, distinct from share_post through the anchor.
        definitions.add(new LinkBuilder2("share_post_to")
                .addUriTemplate("spotify:share:post-to")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:share:post-to)$")
                .setLinkType(LinkType.SHARE_POST_TO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed two-segment path whose second segment is the literal lowercase word.
        definitions.add(new LinkBuilder2("share_spotify")
                .addUriTemplate("spotify:share:spotify")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:share:spotify)$")
                .setLinkType(LinkType.SHARE_SPOTIFY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The episode id must be twenty-two letters or digits. The last invalid example has
        // twenty-two characters but includes an underscore. Adding ":play" gives episode_autoplay.
        definitions.add(new LinkBuilder2("show_episode")
                .addUriTemplate("spotify:episode:{episode_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:episode:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.SHOW_EPISODE)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A specific episode of a show in the context of Show")
                .addValidExample("spotify:episode:4p6qwHeZbgSQ8V1lys8ZYg")
                .addInvalidExample("spotify:episode:")
                .addInvalidExample("spotify:episode:bad")
                .addInvalidExample("spotify:episode:5yolys8XG4q7YfjYGl5L_f")
                .build());

        // Only the bare "spotify:shows" matches; the listed "spotify:shows:" with a trailing colon
        // fails.
        definitions.add(new LinkBuilder2("show_root")
                .addUriTemplate("spotify:shows")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:shows)$")
                .setLinkType(LinkType.SHOW_ROOT)
                .setPublic(true)
                .setOwner(null)
                .setDescription("The root view of spotify shows (including both videos and podcasts)")
                .addValidExample("spotify:shows")
                .addInvalidExample("spotify:shows:")
                .build());

        // The singular "show:" with a twenty-two-character id; the plural "shows" root takes no
        // id.
        definitions.add(new LinkBuilder2("show_show")
                .addUriTemplate("spotify:show:{show_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:show:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.SHOW_SHOW)
                .setPublic(true)
                .setOwner(null)
                .setDescription("A specific show in the context of Show")
                .addValidExample("spotify:show:1N14ZPZmu4sw62Ry5WnRyS")
                .addInvalidExample("spotify:show:")
                .addInvalidExample("spotify:show:bad")
                .addInvalidExample("spotify:show:5yolys8XG4q7YfjYGl5L_f")
                .build());

        // A fixed "signup-v1:" path; the hyphen and the digit are literal.
        definitions.add(new LinkBuilder2("signup_v1_login")
                .addUriTemplate("spotify:signup-v1:login")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:signup-v1:login)$")
                .setLinkType(LinkType.SIGNUP_V1_LOGIN)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":signup" sibling, matched exactly.
        definitions.add(new LinkBuilder2("signup_v1_signup")
                .addUriTemplate("spotify:signup-v1:signup")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:signup-v1:signup)$")
                .setLinkType(LinkType.SIGNUP_V1_SIGNUP)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":start" sibling; the three "signup-v1" entries share no URI.
        definitions.add(new LinkBuilder2("signup_v1_start")
                .addUriTemplate("spotify:signup-v1:start")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:signup-v1:start)$")
                .setLinkType(LinkType.SIGNUP_V1_START)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "app:" path written as one word.
        definitions.add(new LinkBuilder2("smartdevicelink")
                .addUriTemplate("spotify:app:smartdevicelink")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:smartdevicelink)$")
                .setLinkType(LinkType.SMARTDEVICELINK)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Needs one to five non-empty segments after "special:"; "spotify:special" alone, or an
        // empty segment, fails.
        definitions.add(new LinkBuilder2("special")
                .addUriTemplate("spotify:special:{slug_a as text}")
                .addUriTemplate("spotify:special:{slug_a as text}:{slug_b as text}")
                .addUriTemplate("spotify:special:{slug_a as text}:{slug_b as text}:{slug_c as text}")
                .addUriTemplate("spotify:special:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}")
                .addUriTemplate("spotify:special:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}:{slug_e as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:special:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:special:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:special:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:special:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:special:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.SPECIAL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The regex is "^(spotify)$" with no bracket pairs and no colon. Only the lowercase bare
        // word matches: "SPOTIFY" fails, and "spotify:" is matched by the activate entry instead.
        definitions.add(new LinkBuilder2("spotify")
                .addUriTemplate("spotify")
                .setRegex("^(spotify)$")
                .setLinkType(LinkType.SPOTIFY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path, matched exactly.
        definitions.add(new LinkBuilder2("spotify_service")
                .addUriTemplate("spotify:internal:service")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:service)$")
                .setLinkType(LinkType.SPOTIFY_SERVICE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Two spellings, "upsell:start_trial" and "start_trial_upsell", share one type.
        definitions.add(new LinkBuilder2("start_trial_upsell")
                .addUriTemplate("spotify:upsell:start_trial")
                .addUriTemplate("spotify:start_trial_upsell")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:start_trial|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:start_trial_upsell)$")
                .setLinkType(LinkType.START_TRIAL_UPSELL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A generic one-to-four segment station form plus a user-scoped form. It also accepts URIs
        // that radio_album, radio_artist, radio_track, radio_genre and station_cluster claim. For
        // example, "spotify:station:album:<22>" fits its two-segment alternative, and four-segment
        // cluster URIs fit its four-segment alternative.
        definitions.add(new LinkBuilder2("station")
                .addUriTemplate("spotify:station:{slug_a as text}")
                .addUriTemplate("spotify:station:{slug_a as text}:{slug_b as text}")
                .addUriTemplate("spotify:station:{slug_a as text}:{slug_b as text}:{slug_c as text}")
                .addUriTemplate("spotify:station:{slug_a as text}:{slug_b as text}:{slug_c as text}:{slug_d as text}")
                .addUriTemplate("spotify:station:user:{user_name as Username}:{category as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:[^:?#]+)$")
                .setLinkType(LinkType.STATION)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The username, then ":cluster:" and any non-empty gid. The generic station entry's
        // four-segment alternative also accepts this URI, under a different type.
        definitions.add(new LinkBuilder2("station_cluster")
                .addUriTemplate("spotify:station:user:{user_name as Username}:cluster:{gid as GidID}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:station:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:cluster:[^:?#]+)$")
                .setLinkType(LinkType.STATION_CLUSTER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:taste:" path; the genre and mixing siblings differ only in the last
        // word.
        definitions.add(new LinkBuilder2("taste_artist")
                .addUriTemplate("spotify:internal:taste:artist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:taste:artist)$")
                .setLinkType(LinkType.TASTE_ARTIST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":genre" sibling, matched exactly.
        definitions.add(new LinkBuilder2("taste_genre")
                .addUriTemplate("spotify:internal:taste:genre")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:taste:genre)$")
                .setLinkType(LinkType.TASTE_GENRE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":mixing" sibling; the three taste entries share no URI.
        definitions.add(new LinkBuilder2("taste_mixing")
                .addUriTemplate("spotify:internal:taste:mixing")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:taste:mixing)$")
                .setLinkType(LinkType.TASTE_MIXING)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "intro:" path, matched exactly.
        definitions.add(new LinkBuilder2("terms_and_conditions_permissions")
                .addUriTemplate("spotify:intro:permissions")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:intro:permissions)$")
                .setLinkType(LinkType.TERMS_AND_CONDITIONS_PERMISSIONS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "intro:tos:dialog"; the ":text" sibling below differs in its last segment.
        definitions.add(new LinkBuilder2("terms_and_conditions_tos")
                .addUriTemplate("spotify:intro:tos:dialog")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:intro:tos:dialog)$")
                .setLinkType(LinkType.TERMS_AND_CONDITIONS_TOS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":text" sibling; neither tos regex accepts the other's URI.
        definitions.add(new LinkBuilder2("terms_and_conditions_tos_text")
                .addUriTemplate("spotify:intro:tos:text")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:intro:tos:text)$")
                .setLinkType(LinkType.TERMS_AND_CONDITIONS_TOS_TEXT)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The first alternative is the bare word "toplist" with no scheme at all. The two
        // user-scoped forms follow the username rule.
        definitions.add(new LinkBuilder2("toplist")
                .addUriTemplate("toplist")
                .addUriTemplate("spotify:user:{user_name as Username}:toplist")
                .addUriTemplate("spotify:user:{user_name as Username}:top:tracks")
                .setRegex("^(toplist|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:toplist|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:top:tracks)$")
                .setLinkType(LinkType.TOPLIST)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A twenty-two-character track id, or "local:" followed by one to five non-empty segments
        // of any text. So "spotify:local:a:b" matches, while "spotify:local:" and six segments do
        // not.
        definitions.add(new LinkBuilder2("track")
                .addUriTemplate("spotify:track:{track_id as Base62}")
                .addUriTemplate("spotify:local:{slug as text}")
                .addUriTemplate("spotify:local:{slug as text}:{slug as text}")
                .addUriTemplate("spotify:local:{slug as text}:{slug as text}:{slug as text}")
                .addUriTemplate("spotify:local:{slug as text}:{slug as text}:{slug as text}:{slug as text}")
                .addUriTemplate("spotify:local:{slug as text}:{slug as text}:{slug as text}:{slug as text}:{slug as text}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:track:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:local:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:local:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:local:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:local:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:local:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+:[^:?#]+)$")
                .setLinkType(LinkType.TRACK)
                .setPublic(true)
                .setOwner("High Intent")
                .setDescription("The overview page for a specific track")
                .addValidExample("spotify:track:5OQsiBsky2k2kDKy2bX2eT")
                .addValidExample("https://open.spotify.com/track/5OQsiBsky2k2kDKy2bX2eT")
                .addInvalidExample("spotify:track:")
                .addInvalidExample("spotify:track:bad")
                .addInvalidExample("spotify:track:5OQsiBsky2k2kDKy2bX2_T")
                .build());

        // "radio:track:" with a twenty-two-character id; radio_track uses "station:track:"
        // instead.
        definitions.add(new LinkBuilder2("track_radio")
                .addUriTemplate("spotify:radio:track:{track_id as Base62}")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:track:[a-zA-Z0-9]{22})$")
                .setLinkType(LinkType.TRACK_RADIO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The bare "trial_reminder"; ":spotify_free" after it belongs to the next entry.
        definitions.add(new LinkBuilder2("trial_reminder")
                .addUriTemplate("spotify:trial_reminder")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:trial_reminder)$")
                .setLinkType(LinkType.TRIAL_REMINDER)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Extends trial_reminder by one literal segment; the anchors keep the two apart.
        definitions.add(new LinkBuilder2("trial_reminder_spotify_free")
                .addUriTemplate("spotify:trial_reminder:spotify_free")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:trial_reminder:spotify_free)$")
                .setLinkType(LinkType.TRIAL_REMINDER_SPOTIFY_FREE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single one-word path.
        definitions.add(new LinkBuilder2("update")
                .addUriTemplate("spotify:update")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:update)$")
                .setLinkType(LinkType.UPDATE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Bare and "app:" forms of the upsell page. Every "spotify:upsell:<x>" path below is a
        // separate entry, since "$" ends this regex at "upsell".
        definitions.add(new LinkBuilder2("upsell")
                .addUriTemplate("spotify:upsell")
                .addUriTemplate("spotify:app:upsell")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:app:upsell)$")
                .setLinkType(LinkType.UPSELL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "upsell:" path with an underscore.
        definitions.add(new LinkBuilder2("upsell_activating_trial")
                .addUriTemplate("spotify:upsell:activating_trial")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:activating_trial)$")
                .setLinkType(LinkType.UPSELL_ACTIVATING_TRIAL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "upsell:" path, matched exactly.
        definitions.add(new LinkBuilder2("upsell_capping_reached")
                .addUriTemplate("spotify:upsell:capping_reached")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:capping_reached)$")
                .setLinkType(LinkType.UPSELL_CAPPING_REACHED)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Another single "upsell:" literal; no variable part.
        definitions.add(new LinkBuilder2("upsell_confirm_consumable")
                .addUriTemplate("spotify:upsell:confirm_consumable")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:confirm_consumable)$")
                .setLinkType(LinkType.UPSELL_CONFIRM_CONSUMABLE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The hyphenated "content-unavailable"; an underscore spelling would not match.
        definitions.add(new LinkBuilder2("upsell_content_unavailable")
                .addUriTemplate("spotify:upsell:content-unavailable")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:content-unavailable)$")
                .setLinkType(LinkType.UPSELL_CONTENT_UNAVAILABLE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The path word is "choose_extreme_quality", longer than the entry name, and the regex
        // follows the template.
        definitions.add(new LinkBuilder2("upsell_extreme_quality")
                .addUriTemplate("spotify:upsell:choose_extreme_quality")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:choose_extreme_quality)$")
                .setLinkType(LinkType.UPSELL_EXTREME_QUALITY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A three-segment "upsell:interstitial:" path, matched only in full.
        definitions.add(new LinkBuilder2("upsell_interstitial_end_of_trial")
                .addUriTemplate("spotify:upsell:interstitial:end_of_trial")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:interstitial:end_of_trial)$")
                .setLinkType(LinkType.UPSELL_INTERSTITIAL_END_OF_TRIAL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "upsell:" path with an underscore.
        definitions.add(new LinkBuilder2("upsell_no_offline")
                .addUriTemplate("spotify:upsell:no_offline")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:no_offline)$")
                .setLinkType(LinkType.UPSELL_NO_OFFLINE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Another fixed "upsell:" literal, distinct from "no_offline" and "no_streaming".
        definitions.add(new LinkBuilder2("upsell_no_queue")
                .addUriTemplate("spotify:upsell:no_queue")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:no_queue)$")
                .setLinkType(LinkType.UPSELL_NO_QUEUE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The ":no_streaming" path, matched exactly.
        definitions.add(new LinkBuilder2("upsell_no_streaming")
                .addUriTemplate("spotify:upsell:no_streaming")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:no_streaming)$")
                .setLinkType(LinkType.UPSELL_NO_STREAMING)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // "out_of_skips" alone. The "_consumables" and "_plus" variants below are separate
        // entries, kept apart by "$".
        definitions.add(new LinkBuilder2("upsell_out_of_skips")
                .addUriTemplate("spotify:upsell:out_of_skips")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:out_of_skips)$")
                .setLinkType(LinkType.UPSELL_OUT_OF_SKIPS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // Extends "out_of_skips" with "_consumables"; out_of_skips' anchored regex does not accept
        // it.
        definitions.add(new LinkBuilder2("upsell_out_of_skips_consumables")
                .addUriTemplate("spotify:upsell:out_of_skips_consumables")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:out_of_skips_consumables)$")
                .setLinkType(LinkType.UPSELL_OUT_OF_SKIPS_CONSUMABLES)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The "_plus" variant of out_of_skips, matched only in full.
        definitions.add(new LinkBuilder2("upsell_out_of_skips_plus")
                .addUriTemplate("spotify:upsell:out_of_skips_plus")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:out_of_skips_plus)$")
                .setLinkType(LinkType.UPSELL_OUT_OF_SKIPS_PLUS)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "upsell:" path with an underscore.
        definitions.add(new LinkBuilder2("upsell_premium_only")
                .addUriTemplate("spotify:upsell:premium_only")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:premium_only)$")
                .setLinkType(LinkType.UPSELL_PREMIUM_ONLY)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single "upsell:" literal.
        definitions.add(new LinkBuilder2("upsell_showcase")
                .addUriTemplate("spotify:upsell:showcase")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:showcase)$")
                .setLinkType(LinkType.UPSELL_SHOWCASE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path with underscores under "upsell:".
        definitions.add(new LinkBuilder2("upsell_stuck_in_shuffle")
                .addUriTemplate("spotify:upsell:stuck_in_shuffle")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:stuck_in_shuffle)$")
                .setLinkType(LinkType.UPSELL_STUCK_IN_SHUFFLE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The hyphenated "trial-ended", distinct from "trial-started" by its last word.
        definitions.add(new LinkBuilder2("upsell_trial_ended")
                .addUriTemplate("spotify:upsell:trial-ended")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:trial-ended)$")
                .setLinkType(LinkType.UPSELL_TRIAL_ENDED)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The hyphenated "trial-started"; the two trial entries share no URI.
        definitions.add(new LinkBuilder2("upsell_trial_started")
                .addUriTemplate("spotify:upsell:trial-started")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:upsell:trial-started)$")
                .setLinkType(LinkType.UPSELL_TRIAL_STARTED)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The first alternative accepts any two segments after the username.
        // "spotify:radio:user:name:playlist:<22>" and "…:top:tracks" therefore also fit it,
        // alongside their own alternatives, and all give the same type. Only "…:toplist", a single
        // segment, relies on its own alternative alone.
        definitions.add(new LinkBuilder2("user_playlist_radio")
                .addUriTemplate("spotify:radio:user:{user_name as Username}:{cat as text}:{subcat as text}")
                .addUriTemplate("spotify:radio:user:{user_name as Username}:playlist:{playlist_id as Base62}")
                .addUriTemplate("spotify:radio:user:{user_name as Username}:top:tracks")
                .addUriTemplate("spotify:radio:user:{user_name as Username}:toplist")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:[^:?#]+:[^:?#]+|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:playlist:[a-zA-Z0-9]{22}|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:top:tracks|[Ss][Pp][Oo][Tt][Ii][Ff][Yy]:radio:user:(%[a-zA-Z0-9]{2,3}|[^%A-Z:#?]+)+:toplist)$")
                .setLinkType(LinkType.USER_PLAYLIST_RADIO)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed "internal:" path with an underscore.
        definitions.add(new LinkBuilder2("video_debug")
                .addUriTemplate("spotify:internal:video_debug")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:internal:video_debug)$")
                .setLinkType(LinkType.VIDEO_DEBUG)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A single path with an underscore, matched exactly.
        definitions.add(new LinkBuilder2("video_service")
                .addUriTemplate("spotify:video_service")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:video_service)$")
                .setLinkType(LinkType.VIDEO_SERVICE)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The listed invalid "spotify:voice-assistant:" fails on its trailing colon, since the
        // regex ends right after the hyphenated word.
        definitions.add(new LinkBuilder2("voice_assistant_root")
                .addUriTemplate("spotify:voice-assistant")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:voice-assistant)$")
                .setLinkType(LinkType.VOICE_ASSISTANT_ROOT)
                .setPublic(false)
                .setOwner("Ask")
                .setDescription("The root view of spotify voice assistant")
                .addValidExample("spotify:voice-assistant")
                .addInvalidExample("spotify:voice-assistant:")
                .build());

        // A single one-word path.
        definitions.add(new LinkBuilder2("widget")
                .addUriTemplate("spotify:widget")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:widget)$")
                .setLinkType(LinkType.WIDGET)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // A fixed path with underscores; no variable part.
        definitions.add(new LinkBuilder2("wifi_only_upsell")
                .addUriTemplate("spotify:wifi_only_upsell")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:wifi_only_upsell)$")
                .setLinkType(LinkType.WIFI_ONLY_UPSELL)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

        // The last inline entry: a single literal path whose digit and underscores are matched as
        // written.
        definitions.add(new LinkBuilder2("wifimft_group3_no_more_time")
                .addUriTemplate("spotify:wifimft_group3_no_more_time")
                .setRegex("^([Ss][Pp][Oo][Tt][Ii][Ff][Yy]:wifimft_group3_no_more_time)$")
                .setLinkType(LinkType.WIFIMFT_GROUP3_NO_MORE_TIME)
                .setPublic(false)
                .setOwner(null)
                .setDescription(null)
                .build());

    }

    /**
     * Returns the live static list itself, not a copy. Anything a caller adds, removes or reorders
     * is seen by findByType and by every other caller.
     */
    public static List<LinkDefinition> getDefinitions() {
        return definitions;
    }

    /**
     * Adds a link of the app's own (not public, no owner): the app's scheme followed by template,
     * whose "{genre}" part (if any) is pattern's variable part.
     */
    private static void appLink(String name, String template, String pattern, LinkType type, String description) {
        // Reads the scheme constant on each call. Every appLink entry shares it, so changing that
        // constant changes all of their templates, regexes and examples together.
        String scheme = com.spotify.music.libs.viewuri.ViewUri.SCHEME;
        // The regex wraps the scheme in "(?i:…)", so only the scheme is case-blind, and
        // Pattern.quote makes every character of the scheme literal. The pattern is appended
        // unquoted and read as a regex. Its valid example replaces "{genre}" with "pop"; for paths
        // without that marker, replace leaves the text unchanged. Unlike the inline entries, this
        // regex has no outer capture group.
        definitions.add(new LinkBuilder2(name)
                .addUriTemplate(scheme + template)
                .setRegex("^(?i:" + java.util.regex.Pattern.quote(scheme) + ")" + pattern + "$")
                .setLinkType(type)
                .setPublic(false)
                .setOwner(null)
                .setDescription(description)
                .addValidExample(scheme + template.replace("{genre}", "pop"))
                .build());
    }

    /** A link of the app's own whose path has no variable part. */
    private static void appLink(String name, String path, LinkType type, String description) {
        // Passes the path as both template and pattern, so the path is also read as a regex. The
        // paths given here contain only letters, colons and hyphens, which are literal outside a
        // character class.
        appLink(name, path, path, type, description);
    }

    // Returns the first definition registered for the given type, or null if none matches.
    public static LinkDefinition findByType(LinkType type) {
        // A linear scan in registration order. When more than one entry carries the type, the one
        // added earliest wins, and a miss walks the whole list.
        for (LinkDefinition definition : definitions) {
            // Compares references with "==", so the argument must be the very constant stored on
            // the entry.
            if (type == definition.linkType) {
                // Returns on the first match, so later entries of the same type are never reached
                // by this method.
                return definition;
            }
        }
        // Reached when no entry carries the type, for example when null is passed; callers must
        // handle the null result.
        return null;
    }


}
