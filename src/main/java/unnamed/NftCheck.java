package unnamed;

/**
 * Whether the free-tier now playing screen still owes its one-time note on how free-tier playback
 * works: the first screen shown tells it, and the preferences remember that it was told.
 */
public final class NftCheck {
    private final NftPreferences preferences;

    public NftCheck(NftPreferences preferences) {
        this.preferences = preferences;
    }

    /** True the first time only: the note is then marked as shown. */
    public boolean takeEducation() {
        if (preferences.getFlag(NftPreferences.NPV_TINKERBELL_EDUCATION_SHOWN)) {
            return false;
        }
        preferences.setFlag(NftPreferences.NPV_TINKERBELL_EDUCATION_SHOWN, true);
        return true;
    }
}
