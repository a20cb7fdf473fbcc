/*
 * Stand-in for the native core's network statistics service: how much mobile data the app used
 * since the statistics were last reset (read from the system's per-app traffic counters), and the
 * monthly data limit the user set (0 = no limit).
 *   GET  sp://netstat/v1/usage  -> {"used_bytes", "limit_bytes", "since"}
 *   GET  sp://netstat/v1/limit  -> {"limit_bytes"}
 *   POST sp://netstat/v1/limit  {"limit_bytes"} -> {"limit_bytes"}; a negative limit is refused
 *   POST sp://netstat/v1/reset  -> usage counts from now on
 */
package com.spotify.cosmos.core;

import android.net.TrafficStats;
import android.os.Process;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

final class NetworkStatsCore {
    static final String BASE = "sp://netstat/v1/";

    private long baseline = traffic();
    private long since = System.currentTimeMillis();
    private long limit;

    private static long traffic() {
        long rx = TrafficStats.getUidRxBytes(Process.myUid());
        long tx = TrafficStats.getUidTxBytes(Process.myUid());
        return Math.max(0L, rx) + Math.max(0L, tx);
    }

    synchronized long used() {
        return Math.max(0L, traffic() - baseline);
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "usage", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode out = Json.object();
                synchronized (NetworkStatsCore.this) {
                    out.put("used_bytes", used());
                    out.put("limit_bytes", limit);
                    out.put("since", since);
                }
                return Reply.ok(out);
            }
        });
        endpoints.add("GET", BASE + "limit", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(limitJson());
            }
        });
        endpoints.add("POST", BASE + "limit", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                JsonNode body;
                try {
                    body = call.json();
                } catch (IOException e) {
                    return Reply.badRequest("unreadable limit");
                }
                if (body == null || !body.path("limit_bytes").canConvertToLong() || body.path("limit_bytes").asLong() < 0) {
                    return Reply.badRequest("limit_bytes must be a number of bytes, 0 or more");
                }
                synchronized (NetworkStatsCore.this) {
                    limit = body.path("limit_bytes").asLong();
                }
                return Reply.ok(limitJson());
            }
        });
        endpoints.add("POST", BASE + "reset", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (NetworkStatsCore.this) {
                    baseline = traffic();
                    since = System.currentTimeMillis();
                }
                return Reply.ok();
            }
        });
    }

    private synchronized ObjectNode limitJson() {
        ObjectNode out = Json.object();
        out.put("limit_bytes", limit);
        return out;
    }
}
