/*
 * Holds an immutable, insertion-ordered set of provider names, built from JSON or from create();
 * null input gives an empty set.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Providers whose features the player suppresses for this playback (for example "mft"). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PlayerSuppressions implements JacksonModel {
    /**
     * The shared default that PlayerState substitutes for missing suppressions.
     */
    public static final PlayerSuppressions EMPTY = new PlayerSuppressions(null);

    @JsonProperty("providers")
    private final Set<String> providers;

    @JsonCreator
    public PlayerSuppressions(@JsonProperty("providers") Collection<String> providers) {
        // The LinkedHashSet drops duplicates and keeps first-seen order, for example ["a", "b",
        // "a"] becomes [a, b].
        this.providers = providers == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<String>(providers));
    }

    public static PlayerSuppressions create(String... providers) {
        return new PlayerSuppressions(Arrays.asList(providers));
    }

    public Set<String> providers() {
        return providers;
    }
}
