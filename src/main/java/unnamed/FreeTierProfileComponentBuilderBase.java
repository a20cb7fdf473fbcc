package unnamed;

/** Builder base of the free-tier profile screen's component: a(Object) seeds, a() builds. */
abstract class FreeTierProfileComponentBuilderBase extends ComponentBuilderBase implements FreeTierProfileInjectorFactory {
}
