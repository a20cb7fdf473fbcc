package unnamed;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.spotlets.ads.api.SlotApi;

import rx.functions.Func2;

/**
 * A page's handle on the ad slots and the player: sends slot intents for the page's ad request
 * config and plays the promoted track.
 */
public final class AdSlotHandler extends PromotedTrackPlayer {
    final SlotApi slotApi;
    final AdRequestConfig requestConfig;

    public AdSlotHandler(Player player, SlotApi slotApi, AdRequestConfig requestConfig) {
        super(player);
        this.slotApi = slotApi;
        this.requestConfig = requestConfig;
    }

    /** Two slot requests succeeded when the core accepted both. */
    static final class SlotRequestCombiner implements Func2<Response, Response, Boolean> {
        @Override
        public Boolean call(Response first, Response second) {
            return accepted(first) && accepted(second);
        }
    }

    static boolean accepted(Response response) {
        if (response == null || response.getStatus() / 100 != 2) {
            return false;
        }
        String body = response.getBodyString();
        return body == null || !body.replace(" ", "").contains("\"accepted\":false");
    }
}
