/*
 * Receives roll, change in roll, pitch and change in pitch, all in degrees.
 */
package com.syteria.widget.util.sensor;

public abstract interface GifPlayController$GifPlayControllerCallback
{
  public abstract void onOrientationChanged(double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4);
}
