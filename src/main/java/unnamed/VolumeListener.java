/*
 * Receives one double per onAmplitude call.
 */
package unnamed;

public abstract interface VolumeListener
{
  public abstract void onAmplitude(double paramDouble);
}
