/*
 * Package-private subclass of BaseModuleAdapter that declares no members of its own.
 */
package unnamed;

final class ModuleAdapter extends BaseModuleAdapter
{

}
