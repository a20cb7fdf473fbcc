package unnamed;

/** The name the module builder uses for the OverlayFragment injector builder base. */
public abstract class OverlayFragmentInjectorBuilder extends OverlayFragmentSubcomponentBuilder {
}
