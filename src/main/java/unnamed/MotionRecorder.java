/*
 * Records accelerometer and gyroscope readings for about five seconds when a feature flag allows
 * it, then logs summary statistics for each sensor. startRecording subscribes to the flag. When
 * the flag resolves to true, it registers this object for both sensors and posts an auto-stop on
 * the shared handler. onSensorChanged appends each reading's magnitude to that sensor's list.
 * stopRecording cancels the timer, unsubscribes, unregisters the sensors and, if asked, passes
 * each list to reportStats.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public final class MotionRecorder implements SensorEventListener {

    private final EventLogger4 statsLogger;
    final Context context;
    /**
     * Created with no looper argument, so it is bound to the constructing thread's Looper; that
     * thread must have one, and both sensor callbacks and the auto-stop run on it.
     */
    final Handler handler;

    SensorManager sensorManager;
    Sensor accelerometer;
    Sensor gyroscope;
    ArrayList<Double> accelerometerSamples;
    ArrayList<Double> gyroscopeSamples;
    String sessionName;

    private Subscription subscription = Subscriptions.empty();

    private final Observable<Boolean> enabledObservable;

    public MotionRecorder(Context context) {
        this.context = context;
        this.handler = new Handler();
        statsLogger = ServiceLocator.get(EventLogger4.class);

        // Takes only the first flag value. An error or an empty flag stream becomes "Control", and
        // only the exact string "Enabled" maps to true, so any other value leaves recording off.
        enabledObservable = ServiceLocator.get(FeatureFlags.class)
                .getFlag(FeatureFlagKeys.MOTION_RECORDING)
                .first()
                .onErrorResumeNext(ScalarSynchronousObservable.create("Control"))
                .map(new Func1<String, Boolean>() {
                    @Override
                    public final Boolean call(String input) {
                        return "Enabled".equals(input);
                    }
                });
    }

    public final void startRecording(final String sessionName) {
        // Cancels a pending auto-stop and a flag lookup left from an earlier call before
        // subscribing again.
        if (!subscription.isUnsubscribed()) {
            handler.removeCallbacksAndMessages(null);
            subscription.unsubscribe();
        }

        this.subscription = enabledObservable.subscribe(new Subscriber<Boolean>() {
            @Override
            public final void onCompleted() {

            }

            @Override
            public final void onError(Throwable throwable) {

            }

            @Override
            public final void onNext(Boolean checkEnabled) {
                Boolean enabled = checkEnabled;
                // A false result, including the fallback for a failed flag lookup, ends here with
                // nothing registered and no timer armed.
                if (Boolean.TRUE.equals(enabled)) {
                    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    if (sensorManager != null) {
                        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                        accelerometerSamples = new ArrayList<Double>(2000);
                        gyroscopeSamples = new ArrayList<Double>(2000);
                        MotionRecorder.this.sessionName = sessionName;

                        // Passing handler makes the sensor events arrive on the handler's thread,
                        // the same thread that runs the auto-stop.
                        boolean isAccelSuccess = sensorManager.registerListener(
                                MotionRecorder.this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST, handler
                        );
                        boolean isGyroSuccess = sensorManager.registerListener(
                                MotionRecorder.this, gyroscope, SensorManager.SENSOR_DELAY_FASTEST, handler
                        );
                        // The 5 second auto-stop is armed if either sensor registered; it
                        // reports stats when it fires.
                        if (isAccelSuccess || isGyroSuccess) {
                            // Drops any earlier timer so that only one auto-stop is pending.
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    stopRecording(true);
                                }
                            }, 5000);
                        }
                    }
                }
            }
        });
    }

    public final void stopRecording(boolean report) {
        // Cancels the auto-stop first, so a manual stop is not followed by a second, reporting
        // stop.
        handler.removeCallbacksAndMessages(null);

        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // The sensor fields are set only once the flag was enabled; if recording never began they
        // stay null and both unregister calls are skipped.
        if (accelerometer != null) {
            sensorManager.unregisterListener(this, accelerometer);
        }

        if (gyroscope != null) {
            sensorManager.unregisterListener(this, gyroscope);
        }

        // If no recording ever started, the sample lists are still null and reportStats logs
        // nothing.
        if (report) {
            reportStats("accelerometer", sessionName, accelerometerSamples, statsLogger);
            reportStats("gyroscope", sessionName, gyroscopeSamples, statsLogger);
        }
    }

    // Logs min, max, mean and sample variance of the recorded magnitudes.
    private static void reportStats(String sensorName, String session, ArrayList<Double> samples, EventLogger4 logger) {
        double squaredSum = 0.0D;
        if (samples == null || samples.isEmpty()) {
            return;
        }

        double first = samples.get(0).doubleValue();
        double total = 0.0D;
        double min = first;
        double max = first;
        // A single pass collects sum, min and max. Here total briefly holds the current value,
        // then max, before being restored to the running sum. For the samples 2, 5, 3 this gives
        // sum 10, min 2 and max 5.
        for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
            double nextTotal;
            Double val = (Double) iterator.next();
            nextTotal = total + val.doubleValue();
            total = val.doubleValue();
            if (total < min) {
                min = total;
            }
            total = max;
            if (val.doubleValue() > max)
                total = val.doubleValue();
            max = total;
            total = nextTotal;
        }
        // Turns the sum into the mean, e.g. 10 / 3 ≈ 3.33 for the example above.
        total /= samples.size();
        // The second pass sums squared deviations from the mean: for 2, 5, 3 that is 16/9 + 25/9 +
        // 1/9 = 42/9.
        for (Iterator sampleIterator = samples.iterator(); sampleIterator.hasNext();) {
            double deviation = ((Double) sampleIterator.next()).doubleValue() - total;
            double nextSquaredSum = squaredSum + deviation * deviation;
            squaredSum = nextSquaredSum;
        }
        // Divides by n - 1 to get the sample variance, giving (42/9) / 2 ≈ 2.33 in the example.
        logger.log(new SensorStatsEvent(sensorName, session, min, max, total, squaredSum / (samples.size() - 1)));
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    public final void onSensorChanged(SensorEvent event)
    {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        {
            // Stores the Euclidean norm of the three axes, e.g. (3, 4, 0) gives 5. The lists
            // already exist here because startRecording creates them before registering.
            accelerometerSamples.add(Double.valueOf(Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2])));
            return;
        }
        if (event.sensor.getType() == 4)
            gyroscopeSamples.add(Double.valueOf(Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2])));
    }
}
