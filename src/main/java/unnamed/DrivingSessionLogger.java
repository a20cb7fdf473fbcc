/*
 * Sends an "end_stream" session event when playback ends, but only while a session id is set.
 * sessionId starts empty and is assigned from outside. The playback id string is parsed into the
 * event and also written to the log along with the session id.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Preconditions;

import com.spotify.base.java.logging.Logger;

public final class DrivingSessionLogger extends PlaybackEndListener
{

    public DrivingSessionLogger(DrivingSessionLogs drivingsessionlogs)
    {
        holder = Preconditions.checkNotNull(drivingsessionlogs);
        sessionId = "";
    }

    @Override
    protected final void onPlaybackEnded(String s)
    {
        // TextUtils.isEmpty is true for both null and "", so no event is sent until sessionId is
        // assigned.
        if (!TextUtils.isEmpty(sessionId))
        {
            DrivingSessionLogs drivingsessionlogs = holder;
            String s1 = sessionId;
            Preconditions.checkNotNull(s1);
            SessionEvent sessionevent = new SessionEvent(s1, "end_stream", null, PlaybackIds.parse(s));
            drivingsessionlogs.logSender.log(sessionevent);
            Logger.log("DrivingSessionLogHelper.logEndStream sessionId: %s playbackId: %s", new Object[] {
                s1, s
            });
        }
    }

    public final DrivingSessionLogs holder;
    public String sessionId;
}
