package unnamed;

/**
 * The type the activity component gives its provider of the builder of the PlaylistPage fragments'
 * injectors; the fragment injector map holds the same provider as an injector factory.
 */
public interface PlaylistPageInjectorFactory {
}
