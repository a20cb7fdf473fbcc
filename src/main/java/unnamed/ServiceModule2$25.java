/*
 * Factory for DeviceInfo, created from the context supplied when registerServices builds this
 * factory.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.DeviceInfo;

final class ServiceModule2$25 implements ServiceFactory<DeviceInfo> {

	private Context context;

	ServiceModule2$25(Context context) {

		this.context = context;
	}

	@Override
	public final DeviceInfo create() {
		return new DeviceInfo(context);
	}

}
