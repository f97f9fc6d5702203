/*
 * Callback taking no arguments, fired when a panorama is clicked.
 */
package unnamed;

public interface PanoramaClickListener
{
    void onPanoramaClick();
}
