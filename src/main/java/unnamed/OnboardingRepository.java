/*
 * Keeps onboarding progress in plain fields and copies them into and out of a Bundle through save
 * and restore. The completed flag alone is read and written straight through a private
 * SharedPreferences file. A new instance starts at STEP_INTRO with no picks or ratings until
 * restore is called with a saved Bundle.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The state of one onboarding run: the step the user is on, the items picked on the taste screen
 * and the tracks rated on the swipe screen. It lives as long as its activity (saved and restored
 * with it); only whether onboarding was completed outlives it, in the app's preferences.
 */
public final class OnboardingRepository {
    public static final int STEP_INTRO = 0;
    public static final int STEP_TASTE = 1;
    public static final int STEP_SWIPE = 2;

    static final String PREFERENCES = "nft_onboarding";
    static final String KEY_COMPLETED = "completed";
    private static final String STATE_STEP = "onboarding.step";
    private static final String STATE_PICKS = "onboarding.picks";
    private static final String STATE_LIKED = "onboarding.liked";
    private static final String STATE_DISLIKED = "onboarding.disliked";

    private final SharedPreferences preferences;
    private final List<Item> picks = new ArrayList<Item>();
    /**
     * Linked sets hold each URI once and keep it in first-rated order, and save writes the sets
     * out in that order.
     */
    private final Set<String> liked = new LinkedHashSet<String>();
    private final Set<String> disliked = new LinkedHashSet<String>();
    private int step = STEP_INTRO;

    public OnboardingRepository(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public List<Item> getPicks() {
        return Collections.unmodifiableList(picks);
    }

    /**
     * Replaces the picks rather than appending to them; a null list throws from addAll after the
     * old picks are already cleared.
     */
    public void setPicks(List<Item> items) {
        picks.clear();
        picks.addAll(items);
    }

    /** Records a swipe: a track is liked or disliked, the later rating wins. */
    public void rate(String trackUri, boolean like) {
        // Removing from both sets first keeps each URI in at most one of them: rate(u, true) then
        // rate(u, false) leaves u only in disliked, and a re-rated URI moves to the end of its
        // set's order.
        liked.remove(trackUri);
        disliked.remove(trackUri);
        (like ? liked : disliked).add(trackUri);
    }

    public Set<String> getLiked() {
        return Collections.unmodifiableSet(liked);
    }

    public Set<String> getDisliked() {
        return Collections.unmodifiableSet(disliked);
    }

    public boolean isCompleted() {
        return preferences.getBoolean(KEY_COMPLETED, false);
    }

    public void markCompleted() {
        preferences.edit().putBoolean(KEY_COMPLETED, true).apply();
    }

    public void save(Bundle out) {
        out.putInt(STATE_STEP, step);
        // Copies into ArrayLists because these Bundle methods take ArrayList, and
        // putParcelableArrayList needs Item to be Parcelable.
        out.putParcelableArrayList(STATE_PICKS, new ArrayList<Item>(picks));
        out.putStringArrayList(STATE_LIKED, new ArrayList<String>(liked));
        out.putStringArrayList(STATE_DISLIKED, new ArrayList<String>(disliked));
    }

    public void restore(Bundle in) {
        if (in == null) {
            return;
        }
        // Missing keys fall back to STEP_INTRO and empty collections, so a Bundle without these
        // keys resets the state instead of keeping what was there.
        step = in.getInt(STATE_STEP, STEP_INTRO);
        List<Item> savedPicks = in.getParcelableArrayList(STATE_PICKS);
        setPicks(savedPicks == null ? Collections.<Item>emptyList() : savedPicks);
        List<String> savedLiked = in.getStringArrayList(STATE_LIKED);
        List<String> savedDisliked = in.getStringArrayList(STATE_DISLIKED);
        liked.clear();
        disliked.clear();
        if (savedLiked != null) {
            liked.addAll(savedLiked);
        }
        if (savedDisliked != null) {
            disliked.addAll(savedDisliked);
        }
    }
}
