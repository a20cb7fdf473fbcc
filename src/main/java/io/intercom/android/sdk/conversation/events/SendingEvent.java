/*
 * Immutable value holding one flag, fixed at construction, that says whether the send is an
 * attachment.
 */
package io.intercom.android.sdk.conversation.events;

@SuppressWarnings("PMD.BusModelRuleChecker")
public class SendingEvent {

    private final boolean isAttachment;

    public SendingEvent(boolean isAttachment) {
        this.isAttachment = isAttachment;
    }

    public boolean isAttachment() {
        return isAttachment;
    }
}
