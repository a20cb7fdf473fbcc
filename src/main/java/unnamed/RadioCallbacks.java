package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.service.ForceInCollection;
import com.spotify.music.spotlets.radio.model.ThumbState;

/** Told by a radio controller what the player controls outside the app should show now. */
public interface RadioCallbacks {
    void onRadioStateChanged(Player player, ThumbState thumbState, ForceInCollection forceInCollection);
}
