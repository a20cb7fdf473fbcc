package unnamed;

/** Builder base of the free-tier settings dialog's component: a(Object) seeds, a() builds. */
abstract class FreeTierSettingsComponentBuilderBase extends ComponentBuilderBase implements FreeTierSettingsInjectorFactory {
}
