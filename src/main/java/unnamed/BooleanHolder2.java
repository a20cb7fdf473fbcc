/*
 * A mutable boolean box that starts out false.
 */
package unnamed;

public class BooleanHolder2 {
    public boolean value = false;
}
