/*
 * Public subclass of BaseModuleAdapter with no members of its own.
 */
package unnamed;

public final class PublicModuleAdapter extends BaseModuleAdapter
{

}
