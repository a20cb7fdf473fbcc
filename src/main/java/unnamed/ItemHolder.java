/*
 * Lifecycle participant that only keeps a FreshItemStore; it inherits every callback as a no-op.
 */
package unnamed;

public final class ItemHolder extends LifecycleAdapter {
	public final FreshItemStore item;
	
	public ItemHolder(FreshItemStore item) {
		this.item = item;
	}
}
