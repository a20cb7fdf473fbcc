package unnamed;

import android.content.Context;

/** The device picker's event logger in the main activity's graph, writing to the logger it is given. */
public class DevicePickerLogger extends ConnectStateLogger {
    public DevicePickerLogger(Context context, ClientEventLogger logger) {
        super(context, logger);
    }
}
