/*
 * Maps an int view type to a binder, or to null when the type is unknown.
 */
package unnamed;

public interface ViewBinderLookup
{

    public abstract ViewBinder<?> getBinder(int i);
}
