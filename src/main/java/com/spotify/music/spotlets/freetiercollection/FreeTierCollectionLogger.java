package com.spotify.music.spotlets.freetiercollection;

import unnamed.EventSender;
import unnamed.InteractionEvent;

/** Logs the interactions on the free-tier collection screen (the item, what the user meant). */
public class FreeTierCollectionLogger {
    public static final String VIEW_URI = "collection:free-tier";
    private final EventSender eventSender;

    public FreeTierCollectionLogger(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    public void logInteraction(String uri, FreeTierCollectionLogger$UserIntent intent) {
        eventSender.send(new InteractionEvent(uri, VIEW_URI, null, "item", "hit", intent.value));
    }
}
