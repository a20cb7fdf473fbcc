package com.spotify.mobile.android.spotlets.share.logging;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import unnamed.EventLogger4;
import unnamed.FeatureFlagKeys;
import unnamed.ServiceLocator;

/**
 * Logs the events of one share session (one opened share menu). Every event carries the
 * session id, the shared entity and context, the page the share started on and the share test
 * groups, so a result reported later (ShareResultReceiver) joins the same session.
 */
public class ShareEventLogger {
    public final String sessionId;
    public final ViewUri viewUri;
    public final String entityUri;
    public final String contextUri;
    private final List<String> testGroups;
    private final List<ClientEvent> logged = new ArrayList<>();

    public ShareEventLogger(ViewUri viewUri, Flags flags, String entityUri, String contextUri) {
        this(UUID.randomUUID().toString(), viewUri, entityUri, contextUri, shareTestGroups(flags));
    }

    public ShareEventLogger(String sessionId, ViewUri viewUri, String entityUri, String contextUri, List<String> testGroups) {
        this.sessionId = sessionId;
        this.viewUri = viewUri;
        this.entityUri = entityUri;
        this.contextUri = contextUri;
        this.testGroups = testGroups == null ? Collections.<String>emptyList() : new ArrayList<>(testGroups);
    }

    /** The share test groups the flags put this user in ("name:value"). */
    public static List<String> shareTestGroups(Flags flags) {
        List<String> groups = new ArrayList<>();
        if (flags != null) {
            groups.add("share-flow-variation:" + flags.get(FeatureFlagKeys.SHARE_FLOW_VARIATION));
            groups.add("context-sharing:" + flags.get(FeatureFlagKeys.CONTEXT_SHARING));
            groups.add("share-id-param:" + flags.get(FeatureFlagKeys.SHARE_ID_PARAM));
        }
        return groups;
    }

    /**
     * Logs one share event. targetPackage is the app shared to (null when none), destinationIndex
     * the target's position in the menu (-1 when none).
     */
    public void logShareEvent(String targetPackage, ShareEventLogger$Destination destination, long destinationIndex,
            ShareEventLogger$Interaction interaction, ShareEventLogger$UserIntent intent, ShareEventLogger$Result result) {
        ClientEvent event = new ClientEvent(ClientEvent.Event.P, ClientEvent.SubEvent.P);
        event.addParameter("session_id", sessionId);
        event.addParameter("entity_uri", entityUri);
        if (contextUri != null) {
            event.addParameter("context_uri", contextUri);
        }
        event.addParameter("source_page_uri", String.valueOf(viewUri));
        if (targetPackage != null) {
            event.addParameter("package", targetPackage);
        }
        event.addParameter("destination", destination.name());
        event.addParameter("destination_index", Long.toString(destinationIndex));
        event.addParameter("interaction", interaction.name());
        event.addParameter("user_intent", intent.name());
        event.addParameter("result", result.name());
        event.addParameter("test_groups", joined(testGroups));
        logged.add(event);
        ServiceLocator.get(EventLogger4.class).log(viewUri, event);
    }

    /** Logs that the share menu was closed without sharing. */
    public void logDismissed() {
        logShareEvent(null, ShareEventLogger$Destination.g, -1L, ShareEventLogger$Interaction.c,
                ShareEventLogger$UserIntent.d, ShareEventLogger$Result.c);
    }

    /** Logs a finished share to the app with the given package. */
    public void logShared(String targetPackage, long destinationIndex) {
        logShareEvent(targetPackage, ShareEventLogger$Destination.a, destinationIndex, ShareEventLogger$Interaction.a,
                ShareEventLogger$UserIntent.b, ShareEventLogger$Result.a);
    }

    /** Logs that the link was copied. */
    public void logCopied(long destinationIndex) {
        logShareEvent(null, ShareEventLogger$Destination.b, destinationIndex, ShareEventLogger$Interaction.a,
                ShareEventLogger$UserIntent.c, ShareEventLogger$Result.b);
    }

    /** The events this logger has logged, oldest first. */
    public List<ClientEvent> loggedEvents() {
        return Collections.unmodifiableList(logged);
    }

    private static String joined(List<String> values) {
        StringBuilder out = new StringBuilder();
        for (String value : values) {
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(value);
        }
        return out.toString();
    }
}
