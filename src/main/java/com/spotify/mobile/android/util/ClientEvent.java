/*
 * Builds a client-event record from an Event (what happened) and a SubEvent (where), which the
 * constructor stores as the "event" and "sub_event" parameters before any others are added. Each
 * enum's toString yields its hyphenated string instead of the constant name. Further string or
 * JSON parameters are chained on through the add methods, each of which returns the same instance.
 */
package com.spotify.mobile.android.util;

import com.fasterxml.jackson.databind.JsonNode;

import unnamed.Event2;

/**
 * A client event: what happened (Event) and in which part (SubEvent), with string and JSON
 * parameters. Logged with the view it happened on. Short names are kept as their own constants.
 */
public class ClientEvent extends Event2 {

    /** What happened. */
    public enum Event {
        ADD_TO_PLAYLIST("add-to-playlist"),
        CLEAR_RATING("clear-rating"),
        DEVICE_CONNECT("device-connect"),
        DEVICE_DISCONNECT("device-disconnect"),
        DISLIKE("dislike"),
        LIKE("like"),
        LOCAL_FILES("local-files"),
        P("event-p"),
        REMOVE_FROM_PLAYLIST("remove-from-playlist"),
        RUNNING("running"),
        SUBMIT("submit"),
        UNDO_RATING("undo-rating");

        private final String value;

        Event(String value) {
            this.value = value;
        }

        /**
         * Returns the constant's string, so LOCAL_FILES gives "local-files" rather than its name.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    /** Where or how it happened. */
    public enum SubEvent {
        /**
         * NONE is the sub-event used when none is given; its string is empty.
         */
        NONE(""),
        BACK_PRESSED("back-pressed"),
        DEVICE_PICKER_NO_DEVICE("device-picker-no-device"),
        DEVICE_PICKER_PAUSED("device-picker-paused"),
        DEVICE_PICKER_RESUMED("device-picker-resumed"),
        MOTION_STATE_CHANGED("motion-state-changed"),
        NOW_PLAYING("now-playing"),
        QUERY_CLICKED("query-clicked"),
        TEMPO_LINK_CLICKED("tempo-link-clicked"),
        P("sub-event-P"),
        bK("sub-event-bK"),
        cA("sub-event-cA"),
        cB("sub-event-cB"),
        cC("sub-event-cC"),
        cD("sub-event-cD"),
        cF("sub-event-cF"),
        cG("sub-event-cG"),
        cH("sub-event-cH"),
        cI("sub-event-cI"),
        cJ("sub-event-cJ"),
        cK("sub-event-cK"),
        cL("sub-event-cL"),
        cM("sub-event-cM"),
        cO("sub-event-cO"),
        ct("sub-event-ct"),
        cw("sub-event-cw"),
        cx("sub-event-cx"),
        cy("sub-event-cy"),
        cz("sub-event-cz");

        private final String value;

        SubEvent(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private final Event event;
    private final SubEvent subEvent;

    public ClientEvent(Event event) {
        // Same as the two-argument form with SubEvent.NONE.
        this(event, SubEvent.NONE);
    }

    public ClientEvent(Event event, SubEvent subEvent) {
        super("client-event");
        this.event = event;
        // A null sub-event becomes NONE, so getSubEvent never returns null and "sub_event" is put
        // with a non-null value.
        this.subEvent = subEvent == null ? SubEvent.NONE : subEvent;
        putParameter("event", event);
        putParameter("sub_event", this.subEvent);
    }

    public Event getEvent() {
        return event;
    }

    public SubEvent getSubEvent() {
        return subEvent;
    }

    /**
     * Returns this so calls chain, e.g. new ClientEvent(Event.LIKE).addParameter("k",
     * "v").addParameter("j", "w").
     */
    public ClientEvent addParameter(String key, String value) {
        putParameter(key, value);
        return this;
    }

    /** Adds a parameter whose value is JSON (logged as its JSON text). */
    public ClientEvent addJsonParameter(String key, JsonNode value) {
        // A null node is put as a null value rather than the text "null"; any other node goes in
        // as its toString output.
        putParameter(key, value == null ? null : value.toString());
        return this;
    }
}
