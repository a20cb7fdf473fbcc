package unnamed;

/**
 * Abstract injector factory for ShuffleShowFormatList; adds nothing to its base class.
 */
public abstract class ShuffleShowFormatListSubcomponentBuilder extends AndroidInjectorFactory<ShuffleShowFormatList> {
}
