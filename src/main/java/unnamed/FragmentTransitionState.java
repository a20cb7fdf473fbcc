/*
 * Plain mutable holder for one fragment's transition settings: transition objects, overlap flags,
 * animation resource ids, back-navigation and postponement markers, and snapshot callbacks. It has
 * no logic of its own.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

public final class FragmentTransitionState {
    /** Marks a transition that falls back to the matching enter or exit value. */
    static final Object USE_DEFAULT_TRANSITION = new Object();
    public FragmentTransitionHost host;
    public View view;
    public Object enterTransition = null;
    /**
     * These three start as the sentinel rather than null, so an unset value can be told apart from
     * one set to null on purpose.
     */
    public Object returnTransition = USE_DEFAULT_TRANSITION;
    public Object exitTransition = null;
    public Object reenterTransition = USE_DEFAULT_TRANSITION;
    public Object sharedEnterTransition = null;
    public Object sharedReturnTransition = USE_DEFAULT_TRANSITION;
    /**
     * Boxed, so null here means unset rather than false.
     */
    public Boolean allowReturnOverlap;
    public Boolean allowEnterOverlap;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public boolean isBack;
    public SharedElementSnapshotCallback enterCallback = null;
    public SharedElementSnapshotCallback exitCallback = null;
    public boolean postponed;
}
