/*
 * Holds lazily built SoftButtonSpec values for media actions in static volatile fields.
 * firstAction and secondAction each read their field once and return it if it is set. Otherwise
 * they build a spec from a MediaAction id and a MediaImages image, store it, and return it. Two
 * first calls running together may each build a spec, and the last one stored is what later calls
 * see.
 */
package unnamed;

import com.spotify.mobile.android.service.media.MediaAction;

/**
 * Lazily created soft button specs for media actions.
 */
public final class MediaActions {
    private static volatile SoftButtonSpec cachedActionA;
    private static volatile SoftButtonSpec cachedActionB;
    static volatile SoftButtonSpec cachedActionC;
    static volatile SoftButtonSpec cachedActionD;
    static volatile SoftButtonSpec cachedActionE;
    static volatile SoftButtonSpec cachedActionF;
    static volatile SoftButtonSpec cachedActionG;
    static volatile SoftButtonSpec cachedActionH;
    static volatile SoftButtonSpec cachedActionI;
    static volatile SoftButtonSpec cachedActionJ;
    static volatile SoftButtonSpec cachedActionK;
    static volatile SoftButtonSpec cachedActionL;
    static volatile SoftButtonSpec cachedActionM;
    static volatile SoftButtonSpec cachedActionN;
    static volatile SoftButtonSpec cachedActionO;
    static volatile SoftButtonSpec cachedActionP;
    static volatile SoftButtonSpec cachedActionQ;
    static volatile SoftButtonSpec cachedActionR;
    static volatile SoftButtonSpec cachedActionS;

    /**
     * Returns the spec for the primary action, creating it on first use.
     */
    public static SoftButtonSpec firstAction() {
        // The field is read into a local once, so the null check and the return use the same
        // value.
        SoftButtonSpec snapshot = cachedActionA;
        if(snapshot != null) {
            return snapshot;
        } else {
            // The primary action uses placeholderImage, while the secondary action uses
            // defaultImage.
            SoftButtonSpec n = new SoftButtonSpec(MediaAction.PRIMARY.mId, MediaImages.placeholderImage);
            cachedActionA = n;
            return n;
        }
    }

    /**
     * Returns the spec for the secondary action, creating it on first use.
     */
    public static SoftButtonSpec secondAction() {
        SoftButtonSpec snapshot = cachedActionB;
        if(snapshot != null) {
            return snapshot;
        } else {
            SoftButtonSpec n = new SoftButtonSpec(MediaAction.SECONDARY.mId, MediaImages.defaultImage);
            cachedActionB = n;
            return n;
        }
    }
}
