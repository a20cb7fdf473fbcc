package unnamed;

/**
 * Common base of the module adapters. It declares no members; the adapters add none either.
 */
abstract class BaseModuleAdapter {
}
