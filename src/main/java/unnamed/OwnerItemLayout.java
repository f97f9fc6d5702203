/*
 * Configures a swipe-menu row with one menu cell, whose icon width is read once from dimension
 * resources when the class loads. resetCells sets the first cell to type 0, index 0 for every row.
 */
package unnamed;

import com.tencent.common.app.BaseApplicationImpl;

public class OwnerItemLayout extends SwipeMenuBuilder {
	private static final int[] bodyIds = new int[] { 2131495856 };
	private static final int[] titleIds = new int[] { 2131558634 };
	private static final int[] iconIds = new int[] { 2131431005 };
	private static int[] iconWidth = new int[] { BaseApplicationImpl.getContext()
			.getResources().getDimensionPixelSize(2131297158) };

	public OwnerItemLayout() {
		super(1, 1, iconWidth, -1, iconIds, bodyIds, titleIds);
	}

	public void resetCells(int position, Object data, CellState[] cells) {
		cells[0].type = 0;
		cells[0].index = 0;
	}
}
