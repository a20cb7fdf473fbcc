/*
 * Marker sub-interface of LoaderFactory that adds no members; the episode loader factory
 * implements it.
 */
package unnamed;

public interface EpisodeLoaderFactoryContract extends LoaderFactory {}
