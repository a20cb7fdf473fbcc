package unnamed;

/** The name the module builder uses for the OverlayPlayback injector builder base. */
public abstract class OverlayPlaybackInjectorBuilder extends OverlayPlaybackSubcomponentBuilder {
}
