/*
 * Base for a controller whose subclass supplies performAction; onDestroy drops everything queued
 * on its Handler.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedActionController extends LifecycleAdapter {
	public final Handler handler = new Handler();
	
	public abstract void performAction();

	@Override
	public final void onDestroy() {
		this.handler.removeCallbacksAndMessages(null);
	}
}
