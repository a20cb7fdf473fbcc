package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory for ad rules
 */
public class AdRuleFactory {

    /**
     * Creates a Map of all rules to use in ad states
     * @return rules
     */
    public static Map<Class<? extends AdRule>, AdRule> createRules() {
        // One instance per rule class, keyed by class. PrerollRule and MidrollRule look up
        // AdSlotManager when constructed, so it must already be registered.
        Map<Class<? extends AdRule>, AdRule> rules = new HashMap<Class<? extends AdRule>, AdRule>();

        rules.put(PrerollRule.class, new PrerollRule());
        rules.put(MidrollRule.class, new MidrollRule());
        rules.put(PlaybackRule.class,
                new PlaybackRule());
        rules.put(TakeoverRule.class, new TakeoverRule());

        return rules;
    }
}
