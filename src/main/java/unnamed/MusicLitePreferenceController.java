package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * The music-lite settings control: shown like MusicLiteController, a switch that keeps the user's
 * choice (music lite on or off) in the free-tier preferences.
 */
public class MusicLitePreferenceController extends MusicLiteController {

    static final CacheKey<Object, Boolean> MUSIC_LITE_ON = CacheKey.of("NftPreferences.musicLiteOn");

    NftPreferences preferences;

    @Override
    View createControl(Context context) {
        CheckBox toggle = new CheckBox(context);
        toggle.setText(R.string.music_lite_setting);
        toggle.setChecked(isMusicLiteOn());
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                setMusicLiteOn(checked);
            }
        });
        return toggle;
    }

    public boolean isMusicLiteOn() {
        return preferences.getFlag(MUSIC_LITE_ON);
    }

    public void setMusicLiteOn(boolean on) {
        preferences.setFlag(MUSIC_LITE_ON, on);
    }
}
