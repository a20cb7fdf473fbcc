package unnamed;

/**
 * Builder interface for injecting ShuffleShowFormatList; declares no members of its own.
 */
public interface ShuffleShowFormatListSubcomponent extends AndroidInjectorBuilder<ShuffleShowFormatList> {
}
