package unnamed;

public interface OnMarkerClickListener2 {
	/**
	 * Receives the MarkerView that was clicked.
	 */
	public void onMarkerClick(MarkerView marker);
}
