package com.spotify.music.spotlets.freetierprofile;

import unnamed.EventSender;
import unnamed.InteractionEvent;

/** Logs the interactions on the free-tier profile screen. */
public class FreeTierProfileLogger {
    public static final String VIEW_URI = "profile:free-tier";
    private final EventSender eventSender;

    public FreeTierProfileLogger(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /** An item of the profile (a playlist, an artist) was opened. */
    public void logNavigate(String uri) {
        eventSender.send(new InteractionEvent(uri, VIEW_URI, null, "item", "hit", "navigate"));
    }
}
