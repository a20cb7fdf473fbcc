/*
 * Holds, for each restricted player action, the set of reasons the core gives for refusing it, as
 * an immutable Jackson value with value equality. Every constructor argument goes through set(),
 * which turns null or empty into the shared empty set and anything else into an unmodifiable,
 * order-keeping copy without duplicates, so no field is ever null. That lets equals and hashCode
 * call each field directly. Adding a restriction means touching the field, the constructor
 * parameter and its assignment, the getter, equals, hashCode and EMPTY's argument list, which must
 * match the constructor's twenty positions.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What the player refuses to do right now, each with the reasons it gives (an empty set means the
 * action is allowed): skipping, seeking, toggling shuffle or repeat, changing the queue, ….
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PlayerRestrictions implements JacksonModel {
    /**
     * Twenty nulls, one per constructor parameter in order; each becomes the empty set, so EMPTY
     * reports no reason against any action, equals any instance whose sets are all empty, and has
     * a hashCode of 0.
     */
    public static final PlayerRestrictions EMPTY = new PlayerRestrictions(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

    /**
     * Each field below keeps the reasons read from the JSON key on its annotation; an empty set
     * means no reason was given, and a non-empty one lists them in the order first seen.
     */
    @JsonProperty("disallow_inserting_into_context_tracks_reasons")
    private final Set<String> disallowInsertingIntoContextTracksReasons;
    @JsonProperty("disallow_inserting_into_next_tracks_reasons")
    private final Set<String> disallowInsertingIntoNextTracksReasons;
    @JsonProperty("disallow_pausing_reasons")
    private final Set<String> disallowPausingReasons;
    @JsonProperty("disallow_peeking_next_reasons")
    private final Set<String> disallowPeekingNextReasons;
    @JsonProperty("disallow_peeking_prev_reasons")
    private final Set<String> disallowPeekingPrevReasons;
    @JsonProperty("disallow_remote_control_reasons")
    private final Set<String> disallowRemoteControlReasons;
    @JsonProperty("disallow_removing_from_context_tracks_reasons")
    private final Set<String> disallowRemovingFromContextTracksReasons;
    @JsonProperty("disallow_removing_from_next_tracks_reasons")
    private final Set<String> disallowRemovingFromNextTracksReasons;
    @JsonProperty("disallow_reordering_in_context_tracks_reasons")
    private final Set<String> disallowReorderingInContextTracksReasons;
    @JsonProperty("disallow_reordering_in_next_tracks_reasons")
    private final Set<String> disallowReorderingInNextTracksReasons;
    @JsonProperty("disallow_resuming_reasons")
    private final Set<String> disallowResumingReasons;
    @JsonProperty("disallow_seeking_reasons")
    private final Set<String> disallowSeekingReasons;
    @JsonProperty("disallow_set_queue_reasons")
    private final Set<String> disallowSetQueueReasons;
    @JsonProperty("disallow_skipping_next_reasons")
    private final Set<String> disallowSkippingNextReasons;
    @JsonProperty("disallow_skipping_prev_reasons")
    private final Set<String> disallowSkippingPrevReasons;
    @JsonProperty("disallow_toggling_repeat_context_reasons")
    private final Set<String> disallowTogglingRepeatContextReasons;
    @JsonProperty("disallow_toggling_repeat_track_reasons")
    private final Set<String> disallowTogglingRepeatTrackReasons;
    @JsonProperty("disallow_toggling_shuffle_reasons")
    private final Set<String> disallowTogglingShuffleReasons;
    @JsonProperty("disallow_transferring_playback_reasons")
    private final Set<String> disallowTransferringPlaybackReasons;
    @JsonProperty("disallow_updating_context_reasons")
    private final Set<String> disallowUpdatingContextReasons;

    /**
     * Parameters are positional and all share one type, so swapping two at a call site still
     * compiles and files reasons under the wrong action; Jackson binds them by the annotated names
     * instead.
     */
    @JsonCreator
    public PlayerRestrictions(@JsonProperty("disallow_inserting_into_context_tracks_reasons") Collection<String> disallowInsertingIntoContextTracksReasons,
            @JsonProperty("disallow_inserting_into_next_tracks_reasons") Collection<String> disallowInsertingIntoNextTracksReasons,
            @JsonProperty("disallow_pausing_reasons") Collection<String> disallowPausingReasons,
            @JsonProperty("disallow_peeking_next_reasons") Collection<String> disallowPeekingNextReasons,
            @JsonProperty("disallow_peeking_prev_reasons") Collection<String> disallowPeekingPrevReasons,
            @JsonProperty("disallow_remote_control_reasons") Collection<String> disallowRemoteControlReasons,
            @JsonProperty("disallow_removing_from_context_tracks_reasons") Collection<String> disallowRemovingFromContextTracksReasons,
            @JsonProperty("disallow_removing_from_next_tracks_reasons") Collection<String> disallowRemovingFromNextTracksReasons,
            @JsonProperty("disallow_reordering_in_context_tracks_reasons") Collection<String> disallowReorderingInContextTracksReasons,
            @JsonProperty("disallow_reordering_in_next_tracks_reasons") Collection<String> disallowReorderingInNextTracksReasons,
            @JsonProperty("disallow_resuming_reasons") Collection<String> disallowResumingReasons,
            @JsonProperty("disallow_seeking_reasons") Collection<String> disallowSeekingReasons,
            @JsonProperty("disallow_set_queue_reasons") Collection<String> disallowSetQueueReasons,
            @JsonProperty("disallow_skipping_next_reasons") Collection<String> disallowSkippingNextReasons,
            @JsonProperty("disallow_skipping_prev_reasons") Collection<String> disallowSkippingPrevReasons,
            @JsonProperty("disallow_toggling_repeat_context_reasons") Collection<String> disallowTogglingRepeatContextReasons,
            @JsonProperty("disallow_toggling_repeat_track_reasons") Collection<String> disallowTogglingRepeatTrackReasons,
            @JsonProperty("disallow_toggling_shuffle_reasons") Collection<String> disallowTogglingShuffleReasons,
            @JsonProperty("disallow_transferring_playback_reasons") Collection<String> disallowTransferringPlaybackReasons,
            @JsonProperty("disallow_updating_context_reasons") Collection<String> disallowUpdatingContextReasons) {
        // Each parameter goes through set() into the field of the same name; the order of these
        // assignments does not matter, as none reads another field.
        this.disallowInsertingIntoContextTracksReasons = set(disallowInsertingIntoContextTracksReasons);
        this.disallowInsertingIntoNextTracksReasons = set(disallowInsertingIntoNextTracksReasons);
        this.disallowPausingReasons = set(disallowPausingReasons);
        this.disallowPeekingNextReasons = set(disallowPeekingNextReasons);
        this.disallowPeekingPrevReasons = set(disallowPeekingPrevReasons);
        this.disallowRemoteControlReasons = set(disallowRemoteControlReasons);
        this.disallowRemovingFromContextTracksReasons = set(disallowRemovingFromContextTracksReasons);
        this.disallowRemovingFromNextTracksReasons = set(disallowRemovingFromNextTracksReasons);
        this.disallowReorderingInContextTracksReasons = set(disallowReorderingInContextTracksReasons);
        this.disallowReorderingInNextTracksReasons = set(disallowReorderingInNextTracksReasons);
        this.disallowResumingReasons = set(disallowResumingReasons);
        this.disallowSeekingReasons = set(disallowSeekingReasons);
        this.disallowSetQueueReasons = set(disallowSetQueueReasons);
        this.disallowSkippingNextReasons = set(disallowSkippingNextReasons);
        this.disallowSkippingPrevReasons = set(disallowSkippingPrevReasons);
        this.disallowTogglingRepeatContextReasons = set(disallowTogglingRepeatContextReasons);
        this.disallowTogglingRepeatTrackReasons = set(disallowTogglingRepeatTrackReasons);
        this.disallowTogglingShuffleReasons = set(disallowTogglingShuffleReasons);
        this.disallowTransferringPlaybackReasons = set(disallowTransferringPlaybackReasons);
        this.disallowUpdatingContextReasons = set(disallowUpdatingContextReasons);
    }

    /**
     * Null and empty input both return Collections.emptySet(), so the two cannot be told apart
     * afterwards. Otherwise the LinkedHashSet copy drops duplicates and keeps first-seen order,
     * for example b, a, b becomes the set b, a, and the unmodifiable wrapper blocks changes
     * through the getters; later changes to the caller's collection are not seen.
     */
    private static Set<String> set(Collection<String> reasons) {
        return reasons == null || reasons.isEmpty() ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<String>(reasons));
    }

    /**
     * Every getter returns its stored set directly; it is never null, and add or remove on it
     * throws UnsupportedOperationException.
     */
    public Set<String> disallowInsertingIntoContextTracksReasons() {
        return disallowInsertingIntoContextTracksReasons;
    }

    public Set<String> disallowInsertingIntoNextTracksReasons() {
        return disallowInsertingIntoNextTracksReasons;
    }

    public Set<String> disallowPausingReasons() {
        return disallowPausingReasons;
    }

    public Set<String> disallowPeekingNextReasons() {
        return disallowPeekingNextReasons;
    }

    public Set<String> disallowPeekingPrevReasons() {
        return disallowPeekingPrevReasons;
    }

    public Set<String> disallowRemoteControlReasons() {
        return disallowRemoteControlReasons;
    }

    public Set<String> disallowRemovingFromContextTracksReasons() {
        return disallowRemovingFromContextTracksReasons;
    }

    public Set<String> disallowRemovingFromNextTracksReasons() {
        return disallowRemovingFromNextTracksReasons;
    }

    public Set<String> disallowReorderingInContextTracksReasons() {
        return disallowReorderingInContextTracksReasons;
    }

    public Set<String> disallowReorderingInNextTracksReasons() {
        return disallowReorderingInNextTracksReasons;
    }

    public Set<String> disallowResumingReasons() {
        return disallowResumingReasons;
    }

    public Set<String> disallowSeekingReasons() {
        return disallowSeekingReasons;
    }

    public Set<String> disallowSetQueueReasons() {
        return disallowSetQueueReasons;
    }

    public Set<String> disallowSkippingNextReasons() {
        return disallowSkippingNextReasons;
    }

    public Set<String> disallowSkippingPrevReasons() {
        return disallowSkippingPrevReasons;
    }

    public Set<String> disallowTogglingRepeatContextReasons() {
        return disallowTogglingRepeatContextReasons;
    }

    public Set<String> disallowTogglingRepeatTrackReasons() {
        return disallowTogglingRepeatTrackReasons;
    }

    public Set<String> disallowTogglingShuffleReasons() {
        return disallowTogglingShuffleReasons;
    }

    public Set<String> disallowTransferringPlaybackReasons() {
        return disallowTransferringPlaybackReasons;
    }

    public Set<String> disallowUpdatingContextReasons() {
        return disallowUpdatingContextReasons;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof PlayerRestrictions)) {
            return false;
        }
        PlayerRestrictions r = (PlayerRestrictions) o;
        // No field needs a null check because set() never returns null. Set.equals ignores order,
        // so reasons given as a, b match b, a. Two instances are equal only when all twenty sets
        // match.
        return disallowInsertingIntoContextTracksReasons.equals(r.disallowInsertingIntoContextTracksReasons)
                && disallowInsertingIntoNextTracksReasons.equals(r.disallowInsertingIntoNextTracksReasons)
                && disallowPausingReasons.equals(r.disallowPausingReasons)
                && disallowPeekingNextReasons.equals(r.disallowPeekingNextReasons)
                && disallowPeekingPrevReasons.equals(r.disallowPeekingPrevReasons)
                && disallowRemoteControlReasons.equals(r.disallowRemoteControlReasons)
                && disallowRemovingFromContextTracksReasons.equals(r.disallowRemovingFromContextTracksReasons)
                && disallowRemovingFromNextTracksReasons.equals(r.disallowRemovingFromNextTracksReasons)
                && disallowReorderingInContextTracksReasons.equals(r.disallowReorderingInContextTracksReasons)
                && disallowReorderingInNextTracksReasons.equals(r.disallowReorderingInNextTracksReasons)
                && disallowResumingReasons.equals(r.disallowResumingReasons)
                && disallowSeekingReasons.equals(r.disallowSeekingReasons)
                && disallowSetQueueReasons.equals(r.disallowSetQueueReasons)
                && disallowSkippingNextReasons.equals(r.disallowSkippingNextReasons)
                && disallowSkippingPrevReasons.equals(r.disallowSkippingPrevReasons)
                && disallowTogglingRepeatContextReasons.equals(r.disallowTogglingRepeatContextReasons)
                && disallowTogglingRepeatTrackReasons.equals(r.disallowTogglingRepeatTrackReasons)
                && disallowTogglingShuffleReasons.equals(r.disallowTogglingShuffleReasons)
                && disallowTransferringPlaybackReasons.equals(r.disallowTransferringPlaybackReasons)
                && disallowUpdatingContextReasons.equals(r.disallowUpdatingContextReasons);
    }

    @Override
    public int hashCode() {
        // Folds the twenty set hashes with a multiply-by-31 step, letting int overflow wrap;
        // Set.hashCode is the sum of element hashes, so it ignores order as equals does and equal
        // instances get equal results.
        int h = 0;
        h = 31 * h + disallowInsertingIntoContextTracksReasons.hashCode();
        h = 31 * h + disallowInsertingIntoNextTracksReasons.hashCode();
        h = 31 * h + disallowPausingReasons.hashCode();
        h = 31 * h + disallowPeekingNextReasons.hashCode();
        h = 31 * h + disallowPeekingPrevReasons.hashCode();
        h = 31 * h + disallowRemoteControlReasons.hashCode();
        h = 31 * h + disallowRemovingFromContextTracksReasons.hashCode();
        h = 31 * h + disallowRemovingFromNextTracksReasons.hashCode();
        h = 31 * h + disallowReorderingInContextTracksReasons.hashCode();
        h = 31 * h + disallowReorderingInNextTracksReasons.hashCode();
        h = 31 * h + disallowResumingReasons.hashCode();
        h = 31 * h + disallowSeekingReasons.hashCode();
        h = 31 * h + disallowSetQueueReasons.hashCode();
        h = 31 * h + disallowSkippingNextReasons.hashCode();
        h = 31 * h + disallowSkippingPrevReasons.hashCode();
        h = 31 * h + disallowTogglingRepeatContextReasons.hashCode();
        h = 31 * h + disallowTogglingRepeatTrackReasons.hashCode();
        h = 31 * h + disallowTogglingShuffleReasons.hashCode();
        h = 31 * h + disallowTransferringPlaybackReasons.hashCode();
        // Worked case: if only disallowUpdatingContextReasons is non-empty, every earlier step
        // yields 0 and the result is just that set's hash, while a reason in the first field is
        // multiplied by 31 nineteen times.
        h = 31 * h + disallowUpdatingContextReasons.hashCode();
        return h;
    }
}
