/*
 * Copies the permission block of a FeedCellData into a parcelable record whose three fields are
 * marked as database columns; create returns null when the cell data or its permission block is
 * missing.
 */
package com.syteria.proxy.feedcomponent.model;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.DbColumn;
import unnamed.FeedCellData;

public class CelPermission implements SmartParcelable {
	@DbColumn
	public String permission_info;
	@DbColumn
	public int permission_mask;
	@DbColumn
	public String status_info;
	
	public static CelPermission create(FeedCellData cellData) {
		CelPermission permission = null;
		if (cellData != null && cellData.permission != null) {
			permission = new CelPermission();
			permission.permission_info = cellData.permission.permission_info;
			permission.permission_mask = cellData.permission.permission_mask;
			permission.status_info = cellData.permission.status_info;
		}
		return permission;
	}
}
