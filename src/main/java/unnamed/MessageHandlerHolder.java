/*
 * Wraps one MessageHandler2 in a public final field.
 */
package unnamed;

public class MessageHandlerHolder {

    public final MessageHandler2 handler;

    public MessageHandlerHolder(MessageHandler2 handler2) {
        this.handler = handler2;
    }
}
