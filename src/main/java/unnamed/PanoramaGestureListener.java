/*
 * Callbacks for a panorama gesture: start, zoom scale and drag offsets.
 */
package unnamed;

public interface PanoramaGestureListener
{
    void onGestureStart();

    void onZoom(float scale);

    void onDrag(float dx, float dy);
}
