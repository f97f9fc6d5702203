/*
 * Holds one surprise entry's display settings: a priority, a show window in seconds, the resource
 * and jump URLs, and the frame URLs with their total duration. isShowTime checks the current time
 * against that window. compare orders entries by descending priority. getSecondaryKey builds a
 * text key from the priority and the window.
 */
package com.syteria.surprise;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import java.util.ArrayList;
import java.util.Calendar;

import mqq.app.MobileQQ;

public class SurpriseData {
	public int type;
	public int priority; // 优先级
	public long showTimeStart;
	public long showTimeEnd;
	public String resourceUrl; // 资源zip包的地址
	public String jumpUrl;
	public String extra;
	public int duration;
	/**
	 * Raw list of frame image URLs; SurpriseLayout casts each element to String, so a single entry
	 * means a GIF and more than one means a frame animation.
	 */
	public ArrayList frameUrls;
	private static String logTag = "SurpriseData";

	public SurpriseData() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	public boolean isShowTime() {
		return isInTimeRange(showTimeStart, showTimeEnd);
	}

	/**
	 * 判断当前时间（秒）是否在 [targetTimeStart, targetTimeEnd] 内
	 * @return 当前值是否在指定的范围内
	 */
	public static boolean isInTimeRange(long targetTimeStart, long targetTimeEnd) {
		// Divides milliseconds by 1000 so the current time is in the same seconds unit as the
		// bounds.
		long curTimeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
		QZLog.debug(logTag, 2, "targetShowTime-- start:" + targetTimeStart + ",end:" + targetTimeEnd + ",curTimeStamp:" + curTimeStamp);
	
		// Both bounds are inclusive: with start 100 and end 200, now = 200 gives true and now =
		// 201 gives false. If start is greater than end, the result is always false.
		if (curTimeStamp < targetTimeStart || curTimeStamp > targetTimeEnd)
			return false;
		return true;
	}
	
	public String getSecondaryKey() {
		// Priority 3 with window 100 to 200 gives "3_100_200".
		String secondaryKey = String.valueOf(priority) + "_" + String.valueOf(showTimeStart) + "_" + String.valueOf(showTimeEnd);
		QZLog.debug(logTag, 2, "resourceUrl:" + resourceUrl + " ,secondaryKey:" + secondaryKey);
		return String.valueOf(secondaryKey);
	}
	
	public static int compare(SurpriseData lhs, SurpriseData rhs) {
		if (lhs == null || rhs == null)
			throw new IllegalArgumentException("lhs or rhs should not be null");
		// Sorts higher priority first: lhs 5 against rhs 2 returns -1, so 5 is placed before 2.
		// Equal priorities return 0.
		return lhs.priority > rhs.priority ? -1 : ((lhs.priority == rhs.priority) ? 0 : 1);
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("priority:").append(priority).append(" ,");
		buffer.append("resourceUrl:").append(resourceUrl).append(" ,");
		buffer.append("jumpUrl:").append(jumpUrl).append(" ,");
		buffer.append("duration:").append(duration).append(" ,");
		buffer.append("showTime start:").append(showTimeStart).append(" ,end:").append(showTimeEnd);
		
		return buffer.toString();
	}
}
