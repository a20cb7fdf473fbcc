/*
 * Four lifecycle callbacks that each page controller receives from its owner.
 */
package unnamed;

public abstract interface Lifecycle2 {
	public abstract void onStart();
	public abstract void onStop();
	public abstract void onDestroy();
	public abstract void onResume();
}
