/*
 * Immutable holder of the admin and conversation details for an admin-is-typing notice; each
 * getter returns its constructor argument unchanged.
 */
package io.intercom.android.sdk.conversation.events;

@SuppressWarnings("PMD.BusModelRuleChecker")
public class AdminIsTypingEvent {

    private final String adminAvatarUrl;
    private final String adminId;
    private final String adminName;
    private final String conversationId;

    /**
     * The argument order is admin id, conversation id, name, then avatar URL, which differs from
     * the field order. Swapped strings still compile.
     */
    public AdminIsTypingEvent(String adminId, String conversationId, String adminName, String adminAvatarUrl) {
        this.adminId = adminId;
        this.conversationId = conversationId;
        this.adminName = adminName;
        this.adminAvatarUrl = adminAvatarUrl;
    }

    public String getAdminAvatarUrl() {
        return adminAvatarUrl;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getConversationId() {
        return conversationId;
    }
}
