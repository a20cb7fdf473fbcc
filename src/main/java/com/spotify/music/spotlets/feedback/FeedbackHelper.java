package com.spotify.music.spotlets.feedback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers the thumbs-up/down feedback the user gave on the now-playing screen during this
 * screen's life, so the buttons show it again when the same track comes back.
 */
public class FeedbackHelper {

    private final Map<String, Boolean> feedback = new LinkedHashMap<String, Boolean>();

    /** Records a thumbs up (true) or down (false) for a track. */
    public void setFeedback(String trackUri, boolean positive) {
        feedback.put(trackUri, positive);
    }

    public void clearFeedback(String trackUri) {
        feedback.remove(trackUri);
    }

    /** The feedback given for the track, or null when none was given. */
    public Boolean getFeedback(String trackUri) {
        return feedback.get(trackUri);
    }
}
