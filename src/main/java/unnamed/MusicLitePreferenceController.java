package unnamed;

/**
 * The music-lite control of the settings: like MusicLiteController, and it keeps the user's
 * choice (music lite on or off) in the free-tier preferences.
 */
public class MusicLitePreferenceController extends MusicLiteController {

    static final CacheKey<Object, Boolean> MUSIC_LITE_ON = CacheKey.of("NftPreferences.musicLiteOn");

    NftPreferences preferences;

    public boolean isMusicLiteOn() {
        return preferences.getFlag(MUSIC_LITE_ON);
    }

    public void setMusicLiteOn(boolean on) {
        preferences.setFlag(MUSIC_LITE_ON, on);
    }
}
