/*
 * Callback contract reporting two positions as cells move and once they settle.
 */
package unnamed;

public abstract interface CellMoveCallback {
	public abstract void onPositionsChanged(int paramInt1, int paramInt2);

	public abstract void onPositionsSettled(int paramInt1, int paramInt2);
}
