/*
 * Receives clicks on a marker, given the MarkerView itself.
 */
package unnamed;

public interface MarkerViewClickListener {
	public void onMarkerClick(MarkerView marker);
}
