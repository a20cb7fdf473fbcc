package unnamed;

/**
 * Builder interface for injecting NowPlayingFragment2; declares no members of its own.
 */
public interface NowPlayingFragmentSubcomponent extends AndroidInjectorBuilder<NowPlayingFragment2> {
}
