/*
 * Builds a parcelable, column-mapped copy of a cell's activeAdv block, with each field tagged by a
 * FieldOption id from 0 to 5. create returns null when the cell data or that block is absent.
 * Otherwise it copies the texts, report flag and report URL.
 */
package com.syteria.proxy.feedcomponent.model;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.DbColumn;
import unnamed.FeedCellData;
import unnamed.FieldOption;
import unnamed.PicUrlConverter;

public class CellActiveAdv implements SmartParcelable {
	@DbColumn
	@FieldOption(id = 0)
	public PictureItem picData;

	@DbColumn
	@FieldOption(id = 1)
	public String copy;

	@DbColumn
	@FieldOption(id = 2)
	public String buttonText;
	
	@DbColumn
	@FieldOption(id = 3)
	public String upCopy;
	
	@DbColumn
	@FieldOption(id = 4)
	public int isReport;
	
	@DbColumn
	@FieldOption(id = 5)
	public String reportUrl;
	
	
	public static CellActiveAdv create(FeedCellData cellData) {
		CellActiveAdv activeAdv = null;
		if (cellData != null && cellData.activeAdv != null) {
			activeAdv = new CellActiveAdv();
			// The picture data is converted through PicUrlConverter rather than copied as is.
			activeAdv.picData = PicUrlConverter.convert(cellData.activeAdv.picdata);
			activeAdv.copy = cellData.activeAdv.copy;
			activeAdv.buttonText = cellData.activeAdv.button_text;
			activeAdv.upCopy = cellData.activeAdv.up_copy;
			activeAdv.isReport = cellData.activeAdv.is_report;
			activeAdv.reportUrl = cellData.activeAdv.report_url;
		}
		return activeAdv;
	}
	
	
	
}
