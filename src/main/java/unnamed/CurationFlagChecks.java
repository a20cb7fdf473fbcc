package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The four short-list variants of assisted curation: with any of them on, fewer recommendations
 * are kept. Each is a boolean flag value under its identifier; an unset value is off.
 */
public final class CurationFlagChecks {

    static final String SHORT_LIST_ONE = "assisted-curation-short-list-1";
    static final String SHORT_LIST_TWO = "assisted-curation-short-list-2";
    static final String SHORT_LIST_THREE = "assisted-curation-short-list-3";
    static final String SHORT_LIST_FOUR = "assisted-curation-short-list-4";

    private CurationFlagChecks() {
    }

    public static boolean isShortListFlagOneEnabled(Flags flags) {
        return Flags.isOn(flags.getValue(SHORT_LIST_ONE));
    }

    public static boolean isShortListFlagTwoEnabled(Flags flags) {
        return Flags.isOn(flags.getValue(SHORT_LIST_TWO));
    }

    public static boolean isShortListFlagThreeEnabled(Flags flags) {
        return Flags.isOn(flags.getValue(SHORT_LIST_THREE));
    }

    public static boolean isShortListFlagFourEnabled(Flags flags) {
        return Flags.isOn(flags.getValue(SHORT_LIST_FOUR));
    }
}
