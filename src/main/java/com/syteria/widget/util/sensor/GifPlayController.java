/*
 * Turns accelerometer and magnetometer readings into roll and pitch angles for a callback.
 * `registerSensors` lazily gets the sensor manager and both sensors from the global context and
 * attaches one shared listener to each sensor. The static setters and `refreshOrientation` let
 * code holding the instance store new reading arrays and trigger a recompute. Each recompute is
 * throttled and reports the angles plus their change since the last accepted update.
 * `unregisterSensors` detaches the listener and has an effect only after `registerSensors` has
 * obtained a manager.
 */
package com.syteria.widget.util.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import mqq.app.MobileQQ;

import unnamed.SensorChangeListener;

public class GifPlayController
{
  private static final String TAG = GifPlayController.class.getSimpleName();
  /**
   * Angles from the last accepted update. They start at 0, so the first callback's change equals
   * the absolute angle.
   */
  private double lastPitch;
  private double lastRoll;
  private long lastUpdateTime;
  private Sensor accelerometer;
  private GifPlayController$GifPlayControllerCallback callback;
  /**
   * Replaced, not filled, by the static setters; `updateOrientation` reads whatever arrays are
   * current.
   */
  private float[] geomagnetic = new float[3];
  private float[] gravity = new float[3];
  private Sensor magnetometer;
  private SensorEventListener sensorListener = new SensorChangeListener(this);
  private SensorManager sensorManager;

  public static void refreshOrientation(GifPlayController paramGifPlayController)
  {
    paramGifPlayController.updateOrientation();
  }

  public static float[] setGravity(GifPlayController paramGifPlayController, float[] paramArrayOfFloat)
  {
    // Stores the caller's array reference itself and returns it, so later writes to that array
    // change what the next recompute reads.
    paramGifPlayController.gravity = paramArrayOfFloat;
    return paramArrayOfFloat;
  }

  public static float[] setGeomagnetic(GifPlayController paramGifPlayController, float[] paramArrayOfFloat)
  {
    paramGifPlayController.geomagnetic = paramArrayOfFloat;
    return paramArrayOfFloat;
  }

  public GifPlayController(GifPlayController$GifPlayControllerCallback paramGifPlayControllerCallback)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.callback = paramGifPlayControllerCallback;
  }

  private void updateOrientation()
  {
    // Throttle updates to at most one every 100 ms
    if (System.currentTimeMillis() - this.lastUpdateTime < 100L)
      return;
    // The timestamp is taken before the matrix check, so a failed computation still uses up its
    // 100 ms slot.
    this.lastUpdateTime = System.currentTimeMillis();
    float[] localObject = new float[3];
    float[] arrayOfFloat = new float[9];
    // No inclination matrix is requested. On false, no usable rotation is available, so the
    // previous angles are kept and no callback fires.
    if (!SensorManager.getRotationMatrix(arrayOfFloat, null, this.gravity, this.geomagnetic))
      return;
    // `getOrientation` fills azimuth, pitch and roll in radians at indices 0, 1 and 2. Only roll
    // and pitch are used.
    SensorManager.getOrientation(arrayOfFloat, localObject);
    double d1 = Math.toDegrees(localObject[2]);
    double d2 = Math.toDegrees(localObject[1]);
    // Example: a previous roll of 25° and a new roll of 30° give a change of 5°, and 30 becomes
    // the new baseline.
    double d3 = d1 - this.lastRoll;
    double d4 = d2 - this.lastPitch;
    this.lastRoll = d1;
    this.lastPitch = d2;
    if (this.callback != null)
      this.callback.onOrientationChanged(d1, d3, d2, d4);
  }

  /**
   * Does nothing without a global context. The manager and sensors are cached in fields, so repeat
   * calls reuse the earlier lookups.
   */
  public void registerSensors()
  {
    if (FeedGlobalEnv.getContext() == null)
      return;
    if (this.sensorManager == null)
      this.sensorManager = ((SensorManager)FeedGlobalEnv.getContext().getSystemService("sensor"));
    if ((this.accelerometer == null) && (this.sensorManager != null))
      this.accelerometer = this.sensorManager.getDefaultSensor(1);
    if ((this.magnetometer == null) && (this.sensorManager != null))
      this.magnetometer = this.sensorManager.getDefaultSensor(2);
    // Only a missing manager stops registration; a missing sensor is simply skipped.
    if (this.sensorManager == null)
      return;
    FLog.info(TAG, "register sensor event Listener");
    if (this.accelerometer != null)
      this.sensorManager.registerListener(this.sensorListener, this.accelerometer, 3);
    if (this.magnetometer != null)
      this.sensorManager.registerListener(this.sensorListener, this.magnetometer, 3);
  }

  public void unregisterSensors()
  {
    if (this.sensorManager == null)
      return;
    FLog.info(TAG, "unregister sensor event Listener");
    // Removes the shared listener from every sensor it was registered on in one call.
    this.sensorManager.unregisterListener(this.sensorListener);
  }
}
