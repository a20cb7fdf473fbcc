/*
 * Receives byte arrays from the web page; JsBridge passes each payload here with its length prefix
 * removed.
 */
package unnamed;

public interface DataReceiver
{
    void receive(byte data[]);
}
