package unnamed;

/** The name the module builder uses for the OverlayHeader injector builder base. */
public abstract class OverlayHeaderInjectorBuilder extends OverlayHeaderSubcomponentBuilder {
}
