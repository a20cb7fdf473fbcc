package com.spotify.music.spotlets.voice.asr;

/**
 * One event of a speech recognition: ready, speech began, a sound level (peak, 0..1), what is
 * heard so far (partial), what was said (result), a command the speech service understood (its
 * intent and link), end of speech, or an error (the recognizer's error code).
 */
public final class ASREvent {
    public enum Type { READY, SPEECH_STARTED, PEAK, PARTIAL, RESULT, COMMAND, END_OF_SPEECH, ERROR }

    public final Type type;
    public final String text;
    public final String intent;
    public final String uri;
    public final float level;
    public final int error;

    private ASREvent(Type type, String text, String intent, String uri, float level, int error) {
        this.type = type;
        this.text = text;
        this.intent = intent;
        this.uri = uri;
        this.level = level;
        this.error = error;
    }

    public static ASREvent ready() {
        return new ASREvent(Type.READY, null, null, null, 0f, 0);
    }

    public static ASREvent speechStarted() {
        return new ASREvent(Type.SPEECH_STARTED, null, null, null, 0f, 0);
    }

    public static ASREvent peak(float level) {
        return new ASREvent(Type.PEAK, null, null, null, Math.max(0f, Math.min(1f, level)), 0);
    }

    public static ASREvent partial(String text) {
        return new ASREvent(Type.PARTIAL, text, null, null, 0f, 0);
    }

    public static ASREvent result(String text) {
        return new ASREvent(Type.RESULT, text, null, null, 0f, 0);
    }

    public static ASREvent command(String text, String intent, String uri) {
        return new ASREvent(Type.COMMAND, text, intent, uri, 0f, 0);
    }

    public static ASREvent endOfSpeech() {
        return new ASREvent(Type.END_OF_SPEECH, null, null, null, 0f, 0);
    }

    public static ASREvent error(int error) {
        return new ASREvent(Type.ERROR, null, null, null, 0f, error);
    }

    /** Whether the recognition ends with this event (a result, a command or an error). */
    public boolean isTerminal() {
        return type == Type.RESULT || type == Type.COMMAND || type == Type.ERROR;
    }

    @Override
    public String toString() {
        return "ASREvent{" + type + (text == null ? "" : ", " + text) + (intent == null ? "" : ", " + intent) + '}';
    }
}
