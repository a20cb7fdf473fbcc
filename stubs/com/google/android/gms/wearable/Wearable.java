// Stand-in for Google Play services' Wearable (com.google.android.gms.wearable), which no Maven
// Central package serves. Wearables are devices: the stand-in keeps the set of connected node ids
// (connectNode/disconnectNode play the watch) and records every message sent to them.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Wearable {
    public static final Api API = new Api("Wearable.API");

    private static final Set<String> NODES = Collections.synchronizedSet(new LinkedHashSet<String>());
    private static final List<String[]> SENT = Collections.synchronizedList(new ArrayList<String[]>());
    private static int nextRequestId = 1;

    public static final MessageApi MessageApi = new MessageApi() {
        @Override
        public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId,
                                                            String path, byte[] data) {
            final Status status;
            final int requestId;
            // Unlike Play services, which routes the message through its service to the node, this
            // decides at once from the local NODES set and ignores client; a sent payload is kept
            // in SENT as text in the default charset.
            if (NODES.contains(nodeId)) {
                synchronized (Wearable.class) {
                    requestId = nextRequestId++;
                }
                SENT.add(new String[]{nodeId, path, data == null ? null : new String(data)});
                status = new Status(Status.SUCCESS);
            } else {
                requestId = -1;
                status = new Status(TARGET_NODE_NOT_CONNECTED, "Node not connected: " + nodeId);
            }
            return new PendingResult<SendMessageResult>(new SendMessageResult() {
                @Override
                public Status c() {
                    return status;
                }

                @Override
                public int a() {
                    return requestId;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }
    };

    private Wearable() {
    }

    public static void connectNode(String nodeId) {
        NODES.add(nodeId);
    }

    public static void disconnectNode(String nodeId) {
        NODES.remove(nodeId);
    }

    /** Messages sent so far: node id, path, payload text. */
    public static List<String[]> sentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public static void reset() {
        NODES.clear();
        SENT.clear();
    }
}
