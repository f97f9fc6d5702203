/*
 * Plain holder of three ints, height, startY and endY, bound to the adapter given at construction.
 * It has no behaviour of its own.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneVideoRecommendListAdapter$MaskHeightInfo {
	public int height, startY, endY;
	final QzoneVideoRecommendListAdapter adapter;

	public QzoneVideoRecommendListAdapter$MaskHeightInfo(QzoneVideoRecommendListAdapter adapter) {
		this.adapter = adapter;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
}
