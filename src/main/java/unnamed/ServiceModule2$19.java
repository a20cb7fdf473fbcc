/*
 * Factory for ColdStartReporter; it hands the reporter the ColdStartTracker returned by
 * getInstance each time create runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.spotify.mobile.android.util.tracking.ColdStartTracker;

final class ServiceModule2$19 implements ServiceFactory<ColdStartReporter> {

	ServiceModule2$19() {

	}

	@Override
	public final ColdStartReporter create() {

		ColdStartTracker coldStartTracker = ColdStartTracker
				.getInstance();
		new Handler(Looper.getMainLooper());
		return new ColdStartReporter(coldStartTracker);

	}

}
