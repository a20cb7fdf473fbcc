package unnamed;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The media channel of a cast session: sends LOAD requests to the receiver and reads the media
 * status it sends back. One load is pending at a time: a newer load replaces it, the receiver's
 * answer completes it (0 on a status update, 2100 for a failed, 2101 for a cancelled load), a
 * failed send completes it with the send's status code, and one not answered within
 * LOAD_TIMEOUT_MS ends with 2102. While a load is pending the channel ticks once a second.
 */
public class CastClient2 extends HeartbeatTask {
    public static final String NAMESPACE = "urn:x-cast:media";
    static final long LOAD_TIMEOUT_MS = 15000L;

    public ClientCallbacks callbacks;
    final List<MessageStatusListener> messageListeners = new CopyOnWriteArrayList<>();
    /** The last media status the receiver reported, or null. */
    JSONObject mediaStatus;
    private long pendingRequestId = -1;
    private long pendingSince;
    private RemoteMediaCallbacks pendingCallbacks;

    public CastClient2() {
        super(NAMESPACE, "MediaControlChannel");
        messageListeners.add(new MessageStatusListener() {
            @Override
            public void onSendFailed(long requestId, int statusCode) {
                complete(requestId, statusCode);
            }
        });
    }

    /** Sends a LOAD request for the media; the callbacks hear how it ends. */
    public void load(RemoteMediaCallbacks requestCallbacks, MediaInfo mediaInfo, boolean autoplay, long positionMs,
            long[] activeTrackIds, JSONObject customData) throws IOException {
        if (messageSender == null) {
            throw new IOException("No message sender");
        }
        long requestId = messageSender.nextMessageId();
        JSONObject request = new JSONObject();
        try {
            request.put("requestId", requestId);
            request.put("type", "LOAD");
            JSONObject media = new JSONObject();
            media.put("contentId", mediaInfo.getContentId());
            media.put("contentType", mediaInfo.getContentType());
            request.put("media", media);
            request.put("autoplay", autoplay);
            request.put("currentTime", positionMs / 1000.0);
            if (activeTrackIds != null) {
                JSONArray ids = new JSONArray();
                for (long id : activeTrackIds) {
                    ids.put(id);
                }
                request.put("activeTrackIds", ids);
            }
            if (customData != null) {
                request.put("customData", customData);
            }
        } catch (JSONException e) {
            throw new IOException(e.getMessage());
        }
        RemoteMediaCallbacks replaced;
        synchronized (this) {
            replaced = pendingCallbacks;
            pendingRequestId = requestId;
            pendingCallbacks = requestCallbacks;
            pendingSince = android.os.SystemClock.elapsedRealtime();
        }
        if (replaced != null) {
            replaced.onRequestReplaced();
        }
        setActive(true);
        messageSender.sendMessage(namespace, request.toString(), requestId);
    }

    @Override
    public void handleMessage(String message) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            // Not a media message: ignored.
            return;
        }
        String type = json.optString("type");
        long requestId = json.optLong("requestId", -1);
        if ("MEDIA_STATUS".equals(type)) {
            JSONArray statuses = json.optJSONArray("status");
            JSONObject status = statuses != null && statuses.length() > 0 ? statuses.optJSONObject(0) : null;
            boolean newMedia = status != null && status.has("media");
            mediaStatus = status;
            complete(requestId, 0);
            if (callbacks != null) {
                callbacks.onStatusUpdated();
                if (newMedia) {
                    callbacks.onMetadataUpdated();
                }
            }
        } else if ("LOAD_FAILED".equals(type) || "INVALID_REQUEST".equals(type)) {
            complete(requestId, 2100);
        } else if ("LOAD_CANCELLED".equals(type)) {
            complete(requestId, 2101);
        }
    }

    private void complete(long requestId, int statusCode) {
        RemoteMediaCallbacks done;
        synchronized (this) {
            if (requestId < 0 || requestId != pendingRequestId) {
                return;
            }
            done = pendingCallbacks;
            pendingCallbacks = null;
            pendingRequestId = -1;
        }
        if (done != null) {
            done.onRequestCompleted(statusCode);
        }
    }

    @Override
    protected boolean onTick(long localTimeNow) {
        long requestId;
        synchronized (this) {
            if (pendingCallbacks == null) {
                return false;
            }
            if (localTimeNow - pendingSince < LOAD_TIMEOUT_MS) {
                return true;
            }
            requestId = pendingRequestId;
        }
        complete(requestId, 2102);
        return false;
    }
}
