package unnamed;

/**
 * Abstract injector factory for NowPlayingFragment2; adds nothing to its base class.
 */
public abstract class NowPlayingFragmentSubcomponentBuilder extends AndroidInjectorFactory<NowPlayingFragment2> {
}
