/*
 * Maps a default string or plural resource id to a variant chosen by the collection context in
 * Flags and by the library feature state. getStringResId tries four tables in a fixed order
 * (simple, primary, secondary, then plain string entries) and stops at the first non-zero id.
 * getVariantResId serves the primary and secondary tables, which differ only in how strictly
 * tracks and albums contexts are tested. An id held by no table yields 0 and trips the assertion,
 * so every id passed in has to be present in one of these maps.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.util.Assertion;

public final class CollectionStrings {
    /**
     * Only one default id has a simple entry; getStringResId reads its collection and sync ids.
     */
    private static final ImmutableMap<Integer, SimpleEntry> simpleMappings = ImmutableMap.<Integer, SimpleEntry>builder().put(Integer.valueOf(2131362308), new SimpleEntry()).build();
    private static final ImmutableMap<Integer, StringEntry> stringMappings = ImmutableMap.<Integer, StringEntry>builder()
            .put(Integer.valueOf(2131363788), new StringEntry(2131363789)).put(Integer.valueOf(2131363784), new StringEntry(2131363785))
            .put(Integer.valueOf(2131363790), new StringEntry(2131363791)).put(Integer.valueOf(2131363786), new StringEntry(2131363787))
            .put(Integer.valueOf(2131363778), new StringEntry(2131363779)).put(Integer.valueOf(2131363782), new StringEntry(2131363783))
            .put(Integer.valueOf(2131363774), new StringEntry(2131363775)).put(Integer.valueOf(2131363776), new StringEntry(2131363777)).build();
    /**
     * Keys are the caller's default ids, but in several entries the constructor's first id differs
     * from the key, for example key 2131362259 holds 2131362262, and that first id, not the key,
     * is what the StringEntry part receives.
     */
    private static final ImmutableMap<Integer, CollectionStringEntry> primaryStringMappings = ImmutableMap.<Integer, CollectionStringEntry>builder()
            .put(Integer.valueOf(2131362297), new CollectionStringEntry(2131362297, 2131362298, 2131362299))
            .put(Integer.valueOf(2131362282), new CollectionStringEntry(2131362282, 2131362283, 2131362284))
            .put(Integer.valueOf(2131362259), new CollectionStringEntry(2131362262, 2131362260, 2131362261))
            .put(Integer.valueOf(2131362255), new CollectionStringEntry(2131362258, 2131362256, 2131362257))
            .put(Integer.valueOf(2131363247), new CollectionStringEntry(2131363247, 2131363248, 2131363249))
            .put(Integer.valueOf(2131363223), new CollectionStringEntry(2131363226, 2131363224, 2131363225))
            .put(Integer.valueOf(2131363229), new CollectionStringEntry(2131363232, 2131363230, 2131363231))
            .put(Integer.valueOf(2131363241), new CollectionStringEntry(2131363241, 2131363242, 2131363243))
            .put(Integer.valueOf(2131363244), new CollectionStringEntry(2131363244, 2131363245, 2131363246))
            .put(Integer.valueOf(2131362273), new CollectionStringEntry(2131362276, 2131362274, 2131362275))
            .put(Integer.valueOf(2131362429), new CollectionStringEntry(2131362429, 2131362430, 2131362431))
            .put(Integer.valueOf(2131362469), new CollectionStringEntry(2131362469, 2131362474, 2131362475))
            .put(Integer.valueOf(2131362452), new CollectionStringEntry(2131362452, 2131362453, 2131362454))
            .put(Integer.valueOf(2131362455), new CollectionStringEntry(2131362455, 2131362456, 2131362457))
            .put(Integer.valueOf(2131362488), new CollectionStringEntry(2131362491, 2131362489, 2131362490))
            .put(Integer.valueOf(2131362470), new CollectionStringEntry(2131362473, 2131362471, 2131362472))
            .put(Integer.valueOf(2131363168), new CollectionStringEntry(2131363168, 2131363169, 2131363170))
            .put(Integer.valueOf(2131363194), new CollectionStringEntry(2131363194, 2131363195, 2131363196))
            .put(Integer.valueOf(2131363183), new CollectionStringEntry(2131363183, 2131363184, 2131363185))
            .put(Integer.valueOf(2131363187), new CollectionStringEntry(2131363187, 2131363188, 2131363189))
            .put(Integer.valueOf(2131363204), new CollectionStringEntry(2131363204, 2131363205, 2131363206))
            .put(Integer.valueOf(2131363181), new CollectionStringEntry(2131363181, 2131363182, 2131363186))
            .put(Integer.valueOf(2131363190), new CollectionStringEntry(2131363190, 2131363191, 2131363192))
            .put(Integer.valueOf(2131363305), new CollectionStringEntry(2131363305, 2131363306, 2131363307))
            .put(Integer.valueOf(2131363308), new CollectionStringEntry(2131363308, 2131363309, 2131363310))
            .put(Integer.valueOf(2131363311), new CollectionStringEntry(2131363311, 2131363312, 2131363313))
            .put(Integer.valueOf(2131363314), new CollectionStringEntry(2131363314, 2131363315, 2131363316))
            .put(Integer.valueOf(2131363317), new CollectionStringEntry(2131363317, 2131363318, 2131363319))
            .put(Integer.valueOf(2131363320), new CollectionStringEntry(2131363320, 2131363321, 2131363322))
            .put(Integer.valueOf(2131363323), new CollectionStringEntry(2131363323, 2131363324, 2131363325))
            .put(Integer.valueOf(2131363326), new CollectionStringEntry(2131363326, 2131363327, 2131363328)).build();
    /**
     * Holds ids whose variants apply to the narrower tracks-only (types 1 and 3) and albums-only
     * (type 4) contexts.
     */
    private static final ImmutableMap<Integer, CollectionStringEntry> secondaryStringMappings = ImmutableMap.<Integer, CollectionStringEntry>builder()
            .put(Integer.valueOf(2131362483), new CollectionStringEntry(2131362483, 2131362484, 2131362485))
            .put(Integer.valueOf(2131362494), new CollectionStringEntry(2131362494, 2131362495, 2131362496))
            .put(Integer.valueOf(2131363199), new CollectionStringEntry(2131363199, 2131363200, 2131363201))
            .put(Integer.valueOf(2131363208), new CollectionStringEntry(2131363208, 2131363209, 2131363210)).build();
    private static final ImmutableMap<Integer, PluralEntry> pluralMappings = ImmutableMap.<Integer, PluralEntry>builder().put(Integer.valueOf(2131427346), new PluralEntry()).build();

    /**
     * Only one plural id is mapped, so the result is its tracks id, its albums id, or that plural
     * id itself when the context is neither.
     */
    public static int getPluralResId(Flags flags) {
        PluralEntry entry = pluralMappings.get(Integer.valueOf(2131427346));
        Assertion.assertNotNull(entry, "The requested plural has no mapping. Add it to CollectionStringsHelper");
        if (CollectionFlags.isTracksContext(flags)) {
            return entry.tracksResId;
        }
        if (CollectionFlags.isAlbumsContext(flags)) {
            return entry.albumsResId;
        }
        return 2131427346;
    }

    public static int getStringResId(Flags flags, int defaultResId) {
        int resId;
        boolean hasMapping = false;
        boolean syncEnabled = LibraryFeature.isEnabled(flags);
        int contextType = flags.get(FeatureFlagKeys.CONTEXT_TYPE).intValue();
        // Types 1 to 5 count here; type 110, which isYourLibraryContext accepts, does not.
        boolean isCollectionContext = contextType == 1 || contextType == 2 || contextType == 3 || contextType == 4 || contextType == 5;
        SimpleEntry middlemanEntry = simpleMappings.get(Integer.valueOf(defaultResId));
        if (middlemanEntry != null) {
            // The collection context wins over the library state; with neither, the caller's
            // default id comes back, which ends the search unless that id is 0.
            resId = isCollectionContext ? middlemanEntry.collectionResId : syncEnabled ? middlemanEntry.syncResId : defaultResId;
        } else {
            resId = 0;
        }
        if (resId == 0) {
            // An id found in the primary table gets its answer there, so the secondary table is
            // consulted only for ids the primary one lacks.
            resId = getVariantResId(flags, defaultResId, false);
        }
        if (resId == 0) {
            resId = getVariantResId(flags, defaultResId, true);
        }
        // Last stage, for ids in no earlier table: the entry's syncResId when the library feature
        // is on, otherwise the caller's id unchanged.
        if (resId == 0) {
            boolean libraryEnabled = LibraryFeature.isEnabled(flags);
            StringEntry simpleEntry = stringMappings.get(Integer.valueOf(defaultResId));
            if (simpleEntry != null) {
                resId = libraryEnabled ? simpleEntry.syncResId : defaultResId;
            } else {
                resId = 0;
            }
        }
        if (resId != 0) {
            hasMapping = true;
        }
        Assertion.assertTrue("The requested string has no mapping. Add it to CollectionStringsHelper", hasMapping);
        return resId;
    }

    /**
     * Returns 0 only when the chosen table lacks the id, which lets getStringResId move on; a
     * found entry returns one of its ids or the caller's. Tracks is tested before albums, then the
     * library state. Example: key 2131362297 with context type 4 is no tracks context but an
     * albums context, so 2131362299 comes back. With secondary true and type 2, neither
     * tracks-only nor albums-only holds, so the library check decides.
     */
    private static int getVariantResId(Flags flags, int defaultResId, boolean secondary) {
        boolean isTracksForContextFlags;
        boolean isAlbumsForContextFlags;
        CollectionStringEntry entry = secondary ? secondaryStringMappings.get(Integer.valueOf(defaultResId)) : primaryStringMappings.get(Integer.valueOf(defaultResId));
        if (entry == null) {
            return 0;
        }
        if (secondary) {
            isTracksForContextFlags = CollectionFlags.isTracksOnly(flags);
        } else {
            isTracksForContextFlags = CollectionFlags.isTracksContext(flags);
        }
        if (secondary) {
            isAlbumsForContextFlags = CollectionFlags.isAlbumsOnly(flags);
        } else {
            isAlbumsForContextFlags = CollectionFlags.isAlbumsContext(flags);
        }
        if (isTracksForContextFlags) {
            return entry.firstResId;
        }
        if (isAlbumsForContextFlags) {
            return entry.secondResId;
        }
        // Uses the inherited syncResId rather than firstResId or secondResId when neither context
        // test holds and the library feature is on.
        if (LibraryFeature.isEnabled(flags)) {
            return entry.syncResId;
        }
        return defaultResId;
    }
}
