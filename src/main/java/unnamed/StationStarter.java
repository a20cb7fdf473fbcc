/*
 * Contract for starting a station from a URI and a title.
 */
package unnamed;

public interface StationStarter
{

    public abstract void startStation(String s, String s1);
}
