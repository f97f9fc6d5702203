/*
 * Per-row data record that pairs a VideoRecommendInfo with position, flags, a counter and a Rect.
 * Holder creates one in its constructor.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.graphics.Rect;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneVideoRecommendListAdapter$VideoItemData {
	public int type;
	public VideoRecommendInfo info;
	public boolean active;
	public int tag;
	public int position;
	public boolean ready;
	public int count;
	public boolean loaded;
	public Rect rect;

	public QzoneVideoRecommendListAdapter$VideoItemData() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	/**
	 * Returns null when either the info or its video cell is missing, so callers must handle a
	 * null id.
	 */
	public String getVideoId() {
		if ((info != null)&&(info.mCellVideoInfo!=null))
			return info.mCellVideoInfo.videoId;
		return null;
	}
}
