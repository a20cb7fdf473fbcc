/*
 * Base that makes all four lifecycle callbacks no-ops, so subclasses override only the ones they
 * need.
 */
package unnamed;

public abstract class LifecycleAdapter implements Lifecycle2 {
	public void onStart() {}
	public void onStop() {}
	public void onDestroy() {}
	public void onResume() {}
}
