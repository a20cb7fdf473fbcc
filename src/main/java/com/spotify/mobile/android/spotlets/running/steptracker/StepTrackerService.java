/*
 * The accelerometer is registered once in onCreate and unregistered in onDestroy, so readings flow
 * for the service's whole lifetime. With BIND_AUTO_CREATE, that lifetime begins at the first bind.
 * Clients reach the service, and through it the sensor, via the StepTrackerBinder that onBind
 * returns.
 */
package com.spotify.mobile.android.spotlets.running.steptracker;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.spotify.base.java.logging.Logger;

import unnamed.StepTrackerBinder;
import unnamed.StepTrackerConnection;
import unnamed.StepTrackerSensor;

/**
 * Bound service that listens to the accelerometer while a client is bound and feeds the readings
 * to its StepTrackerSensor. Clients bind with bind() and leave with unbind().
 */
public class StepTrackerService extends Service {
    public final StepTrackerSensor sensor = new StepTrackerSensor();
    private final StepTrackerBinder binder = new StepTrackerBinder(this);
    private SensorManager sensorManager;

    public static Intent createIntent(Context context) {
        return new Intent(context, StepTrackerService.class);
    }

    public static boolean bind(Context context, StepTrackerConnection connection) {
        // BIND_AUTO_CREATE creates the service on the first bind; the result is false when the
        // binding can't be made.
        return context.bindService(createIntent(context), connection, Context.BIND_AUTO_CREATE);
    }

    public static void unbind(Context context, StepTrackerConnection connection) {
        context.unbindService(connection);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = this.sensorManager == null ? null : this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered: clients can still bind, but the sensor
        // receives no readings.
        if (accelerometer == null) {
            Logger.warn("StepTracker: no accelerometer");
            return;
        }
        // SENSOR_DELAY_GAME asks for a faster reading rate than the normal or UI delays.
        this.sensorManager.registerListener(this.sensor, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onDestroy() {
        // sensorManager is null when the system service lookup in onCreate returned nothing.
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this.sensor);
        }
        super.onDestroy();
    }
}
