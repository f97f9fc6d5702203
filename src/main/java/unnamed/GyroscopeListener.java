/*
 * Receives per-event rotation changes, in degrees, around the device's three axes.
 */
package unnamed;

public interface GyroscopeListener
{
    void onRotation(float deltaX, float deltaY, float deltaZ);
}
