package unnamed;

/** A banner ad event published by the promoted-track views (see AdEventFactory). */
public class AdEventMessage extends AdEvent {

    public AdEventMessage(String requestId, String lineItemId, String creativeId, String format, String event,
            String payload, String source) {
        super(requestId, lineItemId, creativeId, format, null, event, payload, source, 0L);
    }
}
