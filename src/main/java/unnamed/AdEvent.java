/*
 * Builds the "ad" event record in two shapes: a full one with request, line item, creative,
 * format, slot, event, payload, source and position, and a short one with creative, line item,
 * event and indexed metadata values.
 */
package unnamed;

import java.util.List;

/**
 * An ad (or upsell) event: which request, line item and creative it concerns, and what happened,
 * with optional metadata values in order.
 */
public class AdEvent extends Event2 {

    public AdEvent(String requestId, String lineItemId, String creativeId, String format, String slot,
            String event, String payload, String source, long position) {
        super("ad");
        putParameter("request_id", requestId);
        putParameter("line_item_id", lineItemId);
        putParameter("creative_id", creativeId);
        putParameter("format", format);
        putParameter("slot", slot);
        putParameter("event", event);
        putParameter("payload", payload);
        putParameter("source", source);
        putParameter("position", position);
    }

    public AdEvent(String creativeId, String lineItemId, String event, List<String> metadata) {
        super("ad");
        putParameter("creative_id", creativeId);
        putParameter("line_item_id", lineItemId);
        putParameter("event", event);
        // A null list adds no metadata; otherwise each value is keyed by its index, so a list of
        // ["screensaver"] yields metadata0 = screensaver.
        if (metadata != null) {
            for (int i = 0; i < metadata.size(); i++) {
                putParameter("metadata" + i, metadata.get(i));
            }
        }
    }
}
