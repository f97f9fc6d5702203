/*
 * Callback receiving the two positions of a cell swap.
 */
package unnamed;

public abstract interface CellSwapListener {
	public abstract void onPositionsSwapped(int paramInt1, int paramInt2);
}
