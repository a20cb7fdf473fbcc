/*
 * Immutable pair of an admin id and a part id. Both are set once by the constructor and never
 * checked for null.
 */
package io.intercom.android.sdk.conversation.events;

@SuppressWarnings("PMD.BusModelRuleChecker")
public class AdminTypingEndedEvent {

    private final String adminId;
    private final String partId;

    public AdminTypingEndedEvent(String adminId, String partId) {
        this.adminId = adminId;
        this.partId = partId;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getPartId() {
        return partId;
    }
}
