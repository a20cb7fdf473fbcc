/*
 * Measures microphone loudness. On each subscription, peaks() opens a voice-recognition
 * AudioRecord and reads 16-bit mono buffers in a blocking loop on the subscribing thread. It emits
 * peak() of each buffer until the subscriber unsubscribes. Every subscription builds its own
 * recorder and releases it in a finally block.
 */
package com.spotify.music.spotlets.voice.asr.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * The sound level of the microphone while someone speaks: records 16-bit mono audio and gives the
 * peak of each buffer, as a share (0..1) of full scale.
 */
public class AudioPeakGenerator {
    private final int sampleRate;

    public AudioPeakGenerator(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** The peak of the first length samples, 0..1. */
    public static float peak(short[] samples, int length) {
        int max = 0;
        for (int i = 0; i < length && i < samples.length; i++) {
            int value = Math.abs((int) samples[i]);
            if (value > max) {
                max = value;
            }
        }
        // Dividing by Short.MAX_VALUE (32767) lets a sample of -32768, whose absolute value is
        // 32768, give about 1.00003, which Math.min clamps to 1; a buffer peaking at 16384 gives
        // about 0.5.
        return Math.min(1f, max / (float) Short.MAX_VALUE);
    }

    /** The peaks of the recording, one a buffer, until unsubscribed; an error when it can't record. */
    public Observable<Float> peaks() {
        return Observable.create(new Observable.OnSubscribe<Float>() {
            @Override
            public void call(Subscriber<? super Float> subscriber) {
                int size = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                // getMinBufferSize returns a negative error code when the rate or format is not
                // supported, so no recorder is built.
                if (size <= 0) {
                    subscriber.onError(new IllegalStateException("No recording at " + sampleRate + " Hz"));
                    return;
                }
                final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, sampleRate,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
                try {
                    if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                        subscriber.onError(new IllegalStateException("The microphone can't be used"));
                        return;
                    }
                    record.startRecording();
                    // The size is in bytes and each 16-bit sample takes two, so 3584 bytes hold
                    // 1792 samples.
                    short[] buffer = new short[size / 2];
                    while (!subscriber.isUnsubscribed()) {
                        int read = record.read(buffer, 0, buffer.length);
                        // A negative read is an error code; a read of 0 still emits a peak of 0.
                        if (read < 0) {
                            subscriber.onError(new IllegalStateException("Recording failed: " + read));
                            return;
                        }
                        // Only the first read samples count, because the rest of the buffer may
                        // still hold samples from an earlier read.
                        subscriber.onNext(peak(buffer, read));
                    }
                    record.stop();
                } finally {
                    record.release();
                }
            }
        });
    }
}
