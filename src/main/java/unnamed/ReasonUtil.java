/*
 * True only for Reason.i or Reason.j; null yields false.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;

public final class ReasonUtil {
    static boolean isSpecialReason(Reason r) {
        return Reason.i.equals(r) || Reason.j.equals(r);
    }
}
