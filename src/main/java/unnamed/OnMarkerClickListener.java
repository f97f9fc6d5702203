/*
 * Callback that MarkerOverlay calls with the clicked marker's Markable.
 */
package unnamed;

public interface OnMarkerClickListener {
    void onMarkerClick(Markable markable);
}
