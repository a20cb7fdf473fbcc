/*
 * Builds the TTS chunks of a SpeakRequest from a string. Tab-separated parts become text chunks
 * with silence chunks between them. It logs the serialized request and wraps it as an Operation
 * that always sends and ignores its response.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.SpeechCapabilities;
import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.SpeechChunks;
import com.smartdevicelink.proxy.rpc.SpeakRequest;

/**
 * The speech command speaks text using TTS on the HU.
 */
public class SpeechCommand extends Operation {
    private SpeechCommand(RpcRequest request, OperationCallback callback) {
        super(request, callback);
    }

    /**
     * Builds a speech request. Tab-separated parts are spoken with a short pause between them.
     */
    public static SpeechCommand forSpeech(String speech, OperationCallback callback) {
        SpeakRequest request = new SpeakRequest();

        // Without a tab, the whole string becomes one simple chunk.
        if (speech.contains("\t")) {
            // split drops trailing empty strings, so "a\tb\t" gives two parts, while "a\t\tb"
            // still gives an empty text chunk in the middle.
            String[] speechChoices = speech.split("\t");
            List chunks = new ArrayList<>();
            for (String choice : speechChoices) {
                // Silence goes only between parts, so "a\tb" gives text, silence, text.
                if (chunks.size() != 0) {
                    chunks.add(SpeechChunks.create(SpeechCapabilities.SILENCE, "300"));
                }
                chunks.add(SpeechChunks.create(SpeechCapabilities.TEXT, choice));
            }
            request.setTtsChunks(chunks);
        } else {
            request.setTtsChunks(SpeechChunks.createSimple(speech));
        }

        try {
            // Serialization is done only for the verbose log. A JSONException is logged, and the
            // command is still returned.
            Logger.verbose(request.serializeJson((byte) 1).toString());
        } catch (JSONException je) {
            Logger.error("Couldn't deserialize JSON");
        }

        return new SpeechCommand(request, callback);
    }

    @Override
    protected final boolean canSend(SessionState3 session, int utteranceId) {
        return true;
    }

    @Override
    protected final void onResponse(SessionState3 session, RpcResponse response, boolean success) {
    }
}
