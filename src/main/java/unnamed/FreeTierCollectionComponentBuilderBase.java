package unnamed;

/** Builder base of the free-tier collection screen's component: a(Object) seeds, a() builds. */
abstract class FreeTierCollectionComponentBuilderBase extends ComponentBuilderBase implements FreeTierCollectionInjectorFactory {
}
