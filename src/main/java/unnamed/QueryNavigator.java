/*
 * Contract for showing search results for a given query string.
 */
package unnamed;

public interface QueryNavigator
{

    public abstract void showQuery(String s);
}
