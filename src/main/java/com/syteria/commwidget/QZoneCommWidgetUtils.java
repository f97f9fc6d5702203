/*
 * Field-by-field equality checks for the widget protocol structures, used by
 * QZoneCommWidgetData.isEqualsTo. Each check returns false when either argument is null, so two
 * nulls compare unequal. String fields must be non-null on the old side, so two null strings also
 * fail. Nested locations are compared through isLocationEqual.
 */
package com.syteria.commwidget;

import MOBILE_QZMALL_PROTOCOL.ArrowInfo;
import MOBILE_QZMALL_PROTOCOL.DescInfo;
import MOBILE_QZMALL_PROTOCOL.LocationInfo;
import MOBILE_QZMALL_PROTOCOL.NumberInfo;
import MOBILE_QZMALL_PROTOCOL.WidgetMargin;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneCommWidgetUtils {
	
	public QZoneCommWidgetUtils() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
	
	/**
	 * All four edges must match.
	 */
	public static boolean isLocationEqual(LocationInfo oldInfo, LocationInfo newInfo) {
		return oldInfo != null && newInfo != null &&
		        oldInfo.iLeft == newInfo.iLeft &&
		        oldInfo.iRight == newInfo.iRight &&
		        oldInfo.iTop == newInfo.iTop &&
		        oldInfo.iBottom == newInfo.iBottom;
	}
	
	/**
	 * The arrow's location and its strUrl must both match.
	 */
	public static boolean isArrowEqual(ArrowInfo oldInfo, ArrowInfo newInfo) {
		return oldInfo != null && newInfo != null &&
		        isLocationEqual(oldInfo.stLocationInfo, newInfo.stLocationInfo) &&
		        oldInfo.strUrl != null && oldInfo.strUrl.equals(newInfo.strUrl);
	}
	
	/**
	 * Only iToRightBorderMargin and iToTopBorderMargin are compared.
	 */
	public static boolean isMarginEqual(WidgetMargin oldInfo, WidgetMargin newInfo) {
		return oldInfo != null && newInfo != null &&
				oldInfo.iToRightBorderMargin == newInfo.iToRightBorderMargin &&
				oldInfo.iToTopBorderMargin == newInfo.iToTopBorderMargin;
	}
	
	/**
	 * The location, font color, font size and text must all match; a null strFontColor or strDesc
	 * on oldInfo gives false.
	 */
	public static boolean isDescEqual(DescInfo oldInfo, DescInfo newInfo) {
		return oldInfo != null && newInfo != null &&
				isLocationEqual(oldInfo.stLocationInfo, newInfo.stLocationInfo) &&
				oldInfo.strFontColor != null && oldInfo.strFontColor.equals(newInfo.strFontColor) &&
				oldInfo.uiFontSize == newInfo.uiFontSize &&
				oldInfo.strDesc != null && oldInfo.strDesc.equals(newInfo.strDesc);
	}
	
	/**
	 * The same rule as isDescEqual, but the text compared is strNumber.
	 */
	public static boolean isNumberEqual(NumberInfo oldInfo, NumberInfo newInfo) {
		return oldInfo != null && newInfo != null &&
				isLocationEqual(oldInfo.stLocationInfo, newInfo.stLocationInfo) &&
				oldInfo.strFontColor != null && oldInfo.strFontColor.equals(newInfo.strFontColor) &&
				oldInfo.uiFontSize == newInfo.uiFontSize &&
				oldInfo.strNumber != null && oldInfo.strNumber.equals(newInfo.strNumber);
	}
	
}
