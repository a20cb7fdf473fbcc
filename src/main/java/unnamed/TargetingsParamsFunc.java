/*
 * Combines an ads State and Targetings into the parameter map for a track ad request, with three
 * keys: targeting holds the custom targetings, session_id the app startup id, and user_agent the
 * manager's precomputed string.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.State;
import com.spotify.mobile.android.spotlets.ads.model.Targetings;

import java.util.HashMap;
import java.util.Map;
import rx.functions.Func2;

final class TargetingsParamsFunc implements Func2<State, Targetings, Map<String, ?>>
    {
        private AdSlotManager2 adSlotManager;
        
        TargetingsParamsFunc(final AdSlotManager2 adSlotManager) {
            this.adSlotManager = adSlotManager;
        }
        
        @Override
        public final Map<String, ?> call(final State state, final Targetings targetings) {
            // A new map per call, so a caller may keep or change it without affecting later calls.
            final HashMap hashMap = new HashMap();
            hashMap.put("targeting", targetings.getCustomTargetings());
            hashMap.put("session_id", state.getAppStartupId());
            hashMap.put("user_agent", this.adSlotManager.userAgent);
            return hashMap;
        }
    }
