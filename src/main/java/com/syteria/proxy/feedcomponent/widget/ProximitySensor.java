/*
 * Watches the default sensor of type 8 and reports whether its reading is below a capped range.
 * The constructor rejects a null context or handler and looks up the sensor; register and
 * unregister attach this listener, onSensorChanged updates the near flag, and each change is sent
 * to the handler as message 2449, which carries no value, so the receiver reads isNear. Failures
 * while looking up or registering are swallowed.
 */
package com.syteria.proxy.feedcomponent.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ProximitySensor
  implements SensorEventListener
{
  Handler handler;
  Context context;
  SensorManager sensorManager;
  Sensor proximitySensor;
  float maxRange;
  boolean near;

  public ProximitySensor(Context context, Handler handler)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.context = context;
    this.handler = handler;
    if ((this.context == null) || (this.handler == null)) {
      throw new IllegalArgumentException();
    }
    initSensor();
  }

  void initSensor()
  {
    try
    {
      this.sensorManager = ((SensorManager)this.context.getSystemService("sensor"));
      this.proximitySensor = this.sensorManager.getDefaultSensor(8);
      if (this.proximitySensor != null) {
        this.maxRange = this.proximitySensor.getMaximumRange();
      }
      // The threshold is capped at 10, so a sensor with a maximum of 20 treats a reading of 8 as
      // near; without a sensor it stays 0.
      if (this.maxRange > 10.0F) {
        this.maxRange = 10.0F;
      }
    }
    catch (Exception e)
    {
      return;
    }
    catch (Error e) {}
  }

  public void register()
  {
    try
    {
      this.sensorManager.registerListener(this, this.proximitySensor, 1);
    }
    catch (Exception e) {}catch (Error e) {}
  }

  public void unregister()
  {
    try
    {
      this.sensorManager.unregisterListener(this);
    }
    catch (Exception e) {}catch (Error e) {}
  }

  public boolean isNear()
  {
    return this.near;
  }

  @Override
  public void onSensorChanged(SensorEvent event)
  {
    switch (event.sensor.getType())
    {
    case 8:
      float f = event.values[0];
      // Only a change of state is reported: with range 5, readings 0, 0, 5 send two messages.
      if (this.near != f < this.maxRange)
      {
        this.near = (f < this.maxRange);
        notifyNearChanged();
      }
      break;
    }
  }

  void notifyNearChanged()
  {
    Message message = Message.obtain();
    message.what = 2449;
    // dispatchMessage handles the message at once on the calling thread instead of queueing it.
    this.handler.dispatchMessage(message);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
