/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The crash collector: the app hands the core each crash report (the device and crash metadata that
 * CrashReportingHandler gathers), and the core keeps them. Endpoint:
 *   POST sp://crashreport/v1/report  {metadata}  -> {}; 400 when the body is no JSON object
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class CrashCore {
    static final String REPORT = "sp://crashreport/v1/report";

    final List<JsonNode> reports = new CopyOnWriteArrayList<JsonNode>();

    void register(Endpoints endpoints) {
        endpoints.add("POST", REPORT, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode report = call.json();
                if (!report.isObject()) {
                    return Reply.badRequest("a crash report is a JSON object");
                }
                reports.add(report);
                return Reply.ok();
            }
        });
    }
}
