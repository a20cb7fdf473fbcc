package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;
import com.spotify.music.libs.viewuri.ViewUris;
import rx.functions.Func1;

/**
 * Final gate on radio seed bundles, combining the stored autoplay setting with the seed's URI type
 * and logging every input to the decision.
 */
final class RadioSeedFilter implements Func1 {
    private Cache settings;

    RadioSeedFilter(Cache cache) {
        this.settings = cache;
    }

    @Override
    public final Object call(Object obj) {
        RadioSeedBundle radioSeedBundle = (RadioSeedBundle) obj;
        // A missing AUTOPLAY_KEY entry counts as enabled.
        boolean a = this.settings.getBoolean(AutoPlayController.AUTOPLAY_KEY, true);
        boolean b = ViewUris.ARTIST.matches(radioSeedBundle.getRadioSeed());
        boolean b2 = ViewUris.ALBUM.matches(radioSeedBundle.getRadioSeed());
        boolean b3 = ViewUris.PLAYLIST.matches(radioSeedBundle.getRadioSeed());
        boolean b4 = ViewUris.TRACK.matches(radioSeedBundle.getRadioSeed());
        // Passes only with the setting on and a seed matching artist, album, playlist or track;
        // e.g. a playlist seed with the setting off is dropped.
        boolean z = a && (b || b2 || b3 || b4);
        Logger.debug("AutoPlay: Filtering radio seed bundle.\nsettingEnabled: %s\nisArtist: %s\nisAlbum: %s\nisPlaylist: %s\nisTrack: %s", Boolean.valueOf(a), Boolean.valueOf(b), Boolean.valueOf(b2), Boolean.valueOf(b3), Boolean.valueOf(b4));
        return z;
    }
}
