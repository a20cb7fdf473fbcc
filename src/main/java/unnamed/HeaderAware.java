/*
 * Lets a list entry report whether it is a header and give its header text.
 */
package unnamed;

public interface HeaderAware<T> {
    String getHeader();

    boolean isHeader();
}
