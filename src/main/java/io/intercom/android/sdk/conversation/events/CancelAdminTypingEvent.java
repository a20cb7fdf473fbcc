/*
 * Empty marker type that carries no data; only its class identifies it.
 */
package io.intercom.android.sdk.conversation.events;

@SuppressWarnings("PMD.BusModelRuleChecker")
public class CancelAdminTypingEvent {
}
