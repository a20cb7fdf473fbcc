package com.spotify.music.spotlets.voice.asr.speechproxy;

import com.fasterxml.jackson.databind.JsonNode;

import rx.Observable;

/**
 * The speech service that recognizes what was said when the device has no recognizer of its own:
 * it takes a request (with an access token) and answers with JSON messages (transcripts and the
 * commands it understood).
 */
public interface SpeechProxyConnector$AsrService {
    Observable<JsonNode> recognize(String accessToken, JsonNode request);
}
