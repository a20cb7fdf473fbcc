/*
 * Names the LoaderFactory used for tracks; it declares no members.
 */
package unnamed;

public interface TrackRequestFactory extends LoaderFactory {

}
