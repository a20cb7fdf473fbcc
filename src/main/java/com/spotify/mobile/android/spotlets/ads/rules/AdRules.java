package com.spotify.mobile.android.spotlets.ads.rules;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdRule;
import unnamed.AdRuleFactory;
import unnamed.AdStateChange;

/**
 * Which ad formats may play now: each rule is on unless something turned it off. The ad states
 * (StateType) that the app reports turn the slot rules (AdRuleFactory) on and off.
 */
public class AdRules {
    /** The states that hold ads back while active. */
    public enum StateType {
        PREROLL_BLOCKED,
        PREROLL_PAUSED,
        PREROLL_SUSPENDED,
        PREROLL_DEFERRED,
        WATCHNOW_BLOCKED,
        TAKEOVER_BLOCKED,
        PLAYBACK_BLOCKED
    }

    private final Map<String, Boolean> rules = new HashMap<String, Boolean>();
    private Map<Class<? extends AdRule>, AdRule> stateRules;

    public synchronized void set(String rule, boolean allowed) {
        rules.put(rule, allowed);
    }

    public synchronized boolean isAllowed(String rule) {
        Boolean allowed = rules.get(rule);
        return allowed == null || allowed;
    }

    /** Reports that a state became active or inactive; every rule sees the change. */
    public void setState(StateType type, boolean active) {
        AdStateChange change = new AdStateChange(type, active);
        for (AdRule rule : rules().values()) {
            rule.onAdStateChanged(change);
        }
    }

    /** The slot rules, made on first use (they look up the services they act on). */
    public synchronized Map<Class<? extends AdRule>, AdRule> rules() {
        if (stateRules == null) {
            stateRules = AdRuleFactory.createRules();
        }
        return stateRules;
    }
}
