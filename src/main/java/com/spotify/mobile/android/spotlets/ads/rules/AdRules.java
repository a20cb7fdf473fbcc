package com.spotify.mobile.android.spotlets.ads.rules;

import java.util.HashMap;
import java.util.Map;

/** Which ad formats may play now: each rule is on unless something turned it off. */
public class AdRules {
    private final Map<String, Boolean> rules = new HashMap<String, Boolean>();

    public synchronized void set(String rule, boolean allowed) {
        rules.put(rule, allowed);
    }

    public synchronized boolean isAllowed(String rule) {
        Boolean allowed = rules.get(rule);
        return allowed == null || allowed;
    }
}
