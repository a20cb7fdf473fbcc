package unnamed;

import com.smartdevicelink.proxy.rpc.enums.UpdateMode;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.MediaClockTimerRequest;
import com.smartdevicelink.proxy.rpc.ClockTime;

/**
 * Command that sets the update mode of the media clock on the HU, optionally with start and
 * end times.
 */
public class UpdateModeCommand extends Operation {

    private UpdateModeCommand(RpcRequest request, OperationCallback callback) {
        super(request, null);
    }

    /**
     * Splits a second count into clock fields, e.g. 3725 gives 1 h, 2 min, 5 s. Hours are not
     * wrapped at 24.
     */
    private static ClockTime toTime(long seconds) {
        ClockTime time = new ClockTime();
        time.setHours((int) seconds / 3600);
        time.setMinutes((int) (seconds / 60) % 60);
        time.setSeconds((int) seconds % 60);
        return time;
    }

    /**
     * Sends a command to the HU with the given update mode only.
     */
    public static UpdateModeCommand forMode(UpdateMode mode) {
        // Mode only; start and end times are left unset.
        MediaClockTimerRequest request = new MediaClockTimerRequest();
        request.setUpdateMode(mode);
        return new UpdateModeCommand(request, null);
    }

    /**
     * Sends a command to the HU with the given update mode, start time and end time.
     */
    public static UpdateModeCommand forModeAndTimes(UpdateMode mode, long startTimeSeconds, long endTimeSeconds) {
        MediaClockTimerRequest request = new MediaClockTimerRequest();
        // Both times go through toTime, so each is a whole second count.
        request.setStartTime((toTime(startTimeSeconds)));
        request.setEndTime(toTime(endTimeSeconds));
        request.setUpdateMode(mode);
        return new UpdateModeCommand(request, null);
    }

    /**
     * Same request shape as forMode, with a fixed mode and no times.
     */
    public static UpdateModeCommand forClear() {
        MediaClockTimerRequest request = new MediaClockTimerRequest();
        request.setUpdateMode(UpdateMode.c);
        return new UpdateModeCommand(request, null);
    }

    @Override
    protected final boolean canSend(SessionState3 session, int utteranceId) {
        // No session state is compared, so a queued copy is sent every time.
        return true; // We always send update mode if it's in the queue
    }

    @Override
    protected final void onResponse(SessionState3 session, RpcResponse response, boolean success) {
    }
}
