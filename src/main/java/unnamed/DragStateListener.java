/*
 * Callback told the new drag state as a boolean.
 */
package unnamed;

public abstract interface DragStateListener {
	public abstract void onDragStateChanged(boolean isDrag);
}
