/*
 * Delivers a video URL string through one of two overloads: one adds a
 * SegmentVideoInfo$StreamInfo, a string array, an int and three flags, and the other adds a second
 * string and two ints.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;

public abstract interface OnVideoUrlCallback
{
	  public abstract void onVideoUrl(String paramString1, boolean paramBoolean1, SegmentVideoInfo$StreamInfo paramStreamInfo, String[] paramArrayOfString, boolean paramBoolean2, int paramInt, boolean paramBoolean3);

	  public abstract void onVideoUrl(String paramString1, boolean paramBoolean, String paramString2, int paramInt1, int paramInt2);
}
