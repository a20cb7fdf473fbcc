/*
 * Callback that receives one HeaderSection per call.
 */
package unnamed;

public interface ChildConsumer {
    void accept(HeaderSection header);
}
