/*
 * Holds one count copied from a cell's attitude block; create returns null when the cell data or
 * that block is missing, and otherwise sets num from it.
 */
package com.syteria.proxy.feedcomponent.model;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.DbColumn;
import unnamed.FeedCellData;
import unnamed.FieldOption;

public class CellAttitude implements SmartParcelable {
	@DbColumn
	@FieldOption(id = 0)
	public int num = 0;

	public static CellAttitude create(FeedCellData cellData) {
		CellAttitude attitude = null;
		if (cellData != null && cellData.attitude != null) {
			attitude = new CellAttitude();
			attitude.num = cellData.attitude.num;
		}
		return attitude;
	}
	
}
