/*
 * Callback that receives a single boolean open or closed state change.
 */
package unnamed;

public interface BooleanCallback3 {
	
	void onStateChanged(boolean isopen);
}
